/*
 * Weakly held triple of dialog, fragment manager and tag that DialogManager queues for a deferred
 * show.
 */
package com.example.templateapp.mvp.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * The type Dialog record model.
 */
public class DialogRecordModel {

    /**
     * The garbage collector can reclaim the fragment, manager or tag string once nothing else
     * holds them, after which the matching getter returns null.
     */
    private WeakReference<DialogFragment> fragment;
    private WeakReference<FragmentManager> fragmentMgr;
    private WeakReference<String> tag;


    public DialogRecordModel(DialogFragment fragment, FragmentManager fragmentMgr, String tag) {
        this.fragment = new WeakReference<>(fragment);
        this.fragmentMgr = new WeakReference<>(fragmentMgr);
        this.tag = new WeakReference<>(tag);
    }

    public DialogFragment getFragment() {
        return fragment.get();
    }

    public FragmentManager getFragmentMgr() {
        return fragmentMgr.get();
    }

    public String getTag() {
        return tag.get();
    }

    /**
     * True only while all three referents are still reachable; DialogManager.restore shows a
     * record only in that case.
     */
    public boolean check() {
        return fragment.get() != null && fragmentMgr.get() != null && tag.get() != null;
    }
}
