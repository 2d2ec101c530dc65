package com.example.templateapp.mvvm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.example.templateapp.mvvm.event.UiEvent;
import com.example.templateapp.mvvm.event.UiEventMap;
import com.example.templateapp.mvvm.interfaces.OnDialogButtonClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model. It routes UI events through uiEventMap and holds Rx subscriptions until the
 * view model is cleared.
 */
public abstract class BaseViewModel extends AndroidViewModel implements
        LifecycleObserver, OnDialogButtonClickListener {
    protected UiEventMap uiEventMap = new UiEventMap();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(Application application) {
        super(application);
        // inject runs inside the base constructor, before subclass field initializers and
        // constructor bodies, so overrides must not depend on subclass state.
        inject();
    }

    protected abstract void inject();

    /**
     * type selects which published events reach action; UiEventMap ties the subscription to
     * owner's lifecycle.
     */
    public <T extends UiEvent> void subscribe(
            @NonNull final LifecycleOwner owner,
            @NonNull final Class<T> type,
            @NonNull Observer<T> action) {
        uiEventMap.subscribe(owner, type, action);
    }

    protected <T extends UiEvent> void publish(@NonNull T uiEvent) {
        uiEventMap.publish(uiEvent);
    }

    /**
     * Clears the compositeDisposable when the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        // Clear all the subscribers
        this.compositeDisposable.clear();
    }


    /**
     * A method that accepts a {@link Disposable} as a param and adds it to the composite Disposable
     * Once all the subscribers are cleared {@link BaseViewModel#onCleared()}, the subscription are cleared
     *
     * @param disposable rx dispose.
     */
    public void addSubscription(Disposable disposable) {
        // Null is ignored, so callers may pass a subscription that was never created.
        if (disposable == null) {
            return;
        }

        compositeDisposable.add(disposable);
    }

    /**
     * See {@link OnDialogButtonClickListener#onMessageDialogBtnClick(int, int)}
     * This is throwing unsupported operation, as presently we do NOT intend to provide a single point dispatch
     * Please override the same in your respective VM
     *
     * @param eventId, ID of the event to which the click should be dispatched
     * @param btnId,   ID of the button which has been clicked
     */
    @Override
    public void onMessageDialogBtnClick(int eventId, int btnId) {
        // View models that show message dialogs must override this, because the base version
        // always throws.
        throw new UnsupportedOperationException("You didn't override onMessageDialogBtnClick inside viewModel");
    }

    /**
     * used only for test purpose for override UIeventMap
     */
    public void overrideEventMapForTesting(UiEventMap uiEventMap) {
        // Replacing the map means subscriptions made on the previous map get no later events.
        this.uiEventMap = uiEventMap;
    }

    /**
     * Returns a string from the application resources.
     *
     * @param resId The resource identifier of the desired string.
     * @return The string data associated with the resource.
     */
    protected String getString(@StringRes int resId) {
        return getApplication().getString(resId);
    }
}
