package com.example.templateapp.app;

import android.app.Application;

import com.example.templateapp.compoent.MainComponent;

/**
 * The Application named in the manifest. It keeps its instance and the root Dagger graph that the
 * base classes reach through getInstance().getComponent().
 */
public class App extends Application {

    private static App sInstance;

    private MainComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mComponent = MainComponent.Initializer.init(this);
    }

    public static App getInstance() {
        return sInstance;
    }

    public MainComponent getComponent() {
        return mComponent;
    }
}
