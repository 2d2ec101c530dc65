/*
 * Defines the app-wide singleton Dagger graph. Initializer builds it from an Application, and its
 * methods expose the application context, the presenter manager and entry points for narrower
 * graphs.
 */
package com.example.templateapp.compoent;

import android.app.Application;
import android.content.Context;

import com.example.templateapp.annotation.ApplicationContext;
import com.example.templateapp.mvp.presenter.PresenterManager;
import com.example.templateapp.mvvm.component.ViewModelComponent;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface MainComponent {

    final class Initializer {
        public static MainComponent init(Application application) {
            return DaggerMainComponent.builder()
                    .applicationModule(new ApplicationModule(application))
                    .build();
        }
    }

    @ApplicationContext Context context();

    PresenterManager presenterManager();

    /**
     * Dialog and activity graphs take a module per call, so each caller supplies its own
     * instance-bound bindings.
     */
    DialogComponent dialogComponent(DialogModule dialogModule);

    ViewModelComponent viewModelComponent();

    FragmentComponent fragmentComponent();

    ActivityComponent activityComponent(ActivityModule activityModule);
}
