package com.example.templateapp.compoent;

import android.app.Activity;

/**
 * Module of one activity's subcomponent; it holds the activity it was built for.
 */
@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
