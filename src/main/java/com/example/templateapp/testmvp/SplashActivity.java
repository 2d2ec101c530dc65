/*
 * Launcher activity that injects itself through a per-activity subcomponent of the App graph, and
 * starts MainActivity in jump.
 */
package com.example.templateapp.testmvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.templateapp.R;
import com.example.templateapp.app.App;
import com.example.templateapp.compoent.ActivityModule;
import com.example.templateapp.mvp.ui.activity.BaseActivity;

/**
 * Launcher screen. Its Enter button, bound by SplashActivity_ViewBinding, opens MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so fields injected here are still unset while
        // BaseActivity's onCreate runs. App.onCreate must already have built the component.
        App.getInstance().getComponent().activityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    public void jump() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
