/*
 * Process-wide queue of dialogs that could not be shown because their fragment manager had already
 * saved its state. BaseDialogFragment.show pushes such dialogs here. Each lifecycle this object
 * observes replays the queue on ON_RESUME and empties it on ON_CREATE and ON_DESTROY. Because one
 * instance is shared, any observed owner that resumes shows dialogs pushed for other owners, and
 * any owner that is created or destroyed drops them all.
 */
package com.example.templateapp.mvp.ui.dialog;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DialogManager implements LifecycleObserver {

    private static final String TAG = "DialogManager";
    /**
     * volatile so that the double-checked locking in get() cannot hand out a partly built
     * instance.
     */
    private static volatile DialogManager instance;
    /**
     * Records hold weak references, so a queued dialog does not keep its fragment or manager
     * alive.
     */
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


    public synchronized void push(DialogFragment fragment, FragmentManager fragmentMgr, String tag) {
        if (isNeedRecord) {
            records.add(new DialogRecordModel(fragment, fragmentMgr, tag));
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


    /**
     * Each live record is shown with its own manager and tag, and then the whole list is cleared,
     * so each record is tried at most once. An exception from one show is logged and skipped so
     * the remaining records still run. Records whose references were cleared fail check() and are
     * dropped without a log entry.
     */
    public void restore() {
        synchronized (this) {
            if (isNeedRecord) {
                for (int i = 0; i < records.size(); i++) {
                    final DialogRecordModel model = records.get(i);
                    try {
                        if (model.check()) {
                            model.getFragment().show(model.getFragmentMgr(), model.getTag());
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "This Dialog don't belong to the context");
                    }
                }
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
