package com.example.templateapp.mvp.presenter;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps presenters across the recreation of their views. savePresenter holds the presenter here and
 * writes its key into the saved state; the recreated view finds it with containsPresenter and takes
 * it back, once, with restorePresenter.
 */
public class PresenterManager {

    private static final String KEY_PRESENTER_ID = "PresenterManager.presenterId";

    private final Map<Long, BasePresenter> mPresenters = new HashMap<>();

    private long mNextId;

    public synchronized void savePresenter(BasePresenter presenter, Bundle outState) {
        long id = mNextId++;
        mPresenters.put(id, presenter);
        outState.putLong(KEY_PRESENTER_ID, id);
    }

    public synchronized boolean containsPresenter(Bundle savedInstanceState) {
        return savedInstanceState.containsKey(KEY_PRESENTER_ID)
                && mPresenters.containsKey(savedInstanceState.getLong(KEY_PRESENTER_ID));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends BasePresenter> T restorePresenter(Bundle savedInstanceState) {
        return (T) mPresenters.remove(savedInstanceState.getLong(KEY_PRESENTER_ID));
    }
}
