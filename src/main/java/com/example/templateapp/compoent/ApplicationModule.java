/*
 * Dagger module built around the running Application: it supplies that object as the Context
 * qualified by @ApplicationContext, and it supplies the Application's Resources.
 */
package com.example.templateapp.compoent;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.example.templateapp.annotation.ApplicationContext;

import dagger.Provides;

/**
 * Supplies the Application as the app-wide context, and its resources.
 */
@dagger.Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Resources provideResources() {
        // This method has no scope here, so each request asks the application for its Resources
        // again.
        return mApplication.getResources();
    }
}
