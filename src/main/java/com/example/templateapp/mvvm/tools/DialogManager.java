/*
 * Process-wide holder for dialogs that could not be shown because their FragmentManager had
 * already saved its state; BaseDialog.show pushes them here. The single instance observes the
 * lifecycle of each BaseActivity and BaseFragment. ON_RESUME replays every stored dialog and then
 * empties the list, while ON_CREATE and ON_DESTROY of any observed owner empty it without showing
 * anything. Every method that touches the list is synchronized on the instance.
 */
package com.example.templateapp.mvvm.tools;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.example.templateapp.mvp.ui.dialog.DialogRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Record current dialog.
 * Call push to save fragment.
 * Call clean for release memory or register to restore dialog after the activity is resumed.
 */
public class DialogManager implements LifecycleObserver {
    private static final String TAG = "DialogManager";
    /**
     * volatile makes the double-checked lazy creation in get() publish a fully built instance to
     * other threads.
     */
    private static volatile DialogManager instance;
    private List<DialogRecordModel> records = new ArrayList<>();
    private Boolean isNeedRecord = true;

    private DialogManager() {
    }

    public static DialogManager get() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public synchronized void push(DialogFragment dialog, FragmentManager manager, String tag) {
        if (isNeedRecord) {
            records.add(new DialogRecordModel(dialog, manager, tag));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        restore();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        clean();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        clean();
    }

    public void restore() {
        synchronized (this) {
            if (isNeedRecord) {
                for (int i = 0; i < records.size(); i++) {
                    DialogRecordModel record = records.get(i);
                    try {
                        // Each record is tried on its own; an exception from one is logged and the
                        // loop goes on to the rest.
                        if (record.check()) {
                            record.getFragment().show(record.getFragmentMgr(), record.getTag());
                        }
                    } catch (Exception err) {
                        Log.d(TAG, "This Dialog don't belong to the context");
                    }
                }
                // The list is cleared after the pass, so no record is replayed on a later resume,
                // whether or not it was shown.
                clean();
            }
        }
    }

    public synchronized void clean() {
        if (isNeedRecord) {
            records.clear();
        }
    }
}
