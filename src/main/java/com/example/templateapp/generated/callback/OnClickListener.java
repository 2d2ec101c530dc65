/*
 * Turns platform view clicks into calls on a shared Listener, passing the stored source id with
 * the clicked view so one listener can tell many click sources apart.
 */
package com.example.templateapp.generated.callback;

// 1) 这是个单接口 的普通类
// 2) 本类声明了 接口，可以在外部使用接口
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        this.mListener._internalCallbackOnClick(this.mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
