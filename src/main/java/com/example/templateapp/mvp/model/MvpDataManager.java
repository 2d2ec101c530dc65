package com.example.templateapp.mvp.model;

import com.example.templateapp.model.BaseDataManager;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Data manager for handling data subscribed from mvp presenters.
 * Publishes data to listeners via {@link PublishSubject}.
 */
public abstract class MvpDataManager<T> extends BaseDataManager {

    /**
     * There is one subject per manager. It does not replay, so subscribers only receive what is
     * published after they subscribe.
     */
    private PublishSubject<Notification<T>> mPublishSubject = PublishSubject.create();

    /**
     * Observable result will be published to subscribers.
     *
     * @param observable to be published
     */
    public void publish(Observable<T> observable) {
        // Errors from observable arrive as error Notifications and never end the subject.
        publish(mPublishSubject, observable);
    }

    /**
     * Subscribes listeners to this data manager.
     *
     * @param consumer callback
     * @return subscription for handling lifecycle events
     */
    public Disposable subscribe(Consumer<Notification<T>> consumer) {
        return subscribe(mPublishSubject, consumer);
    }
}
