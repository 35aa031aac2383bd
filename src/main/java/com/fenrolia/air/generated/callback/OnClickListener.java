/*
 * Turns an Android view click into a call on one Listener, passing the integer id fixed at
 * construction so a single listener can tell which wrapper fired.
 */
package com.fenrolia.air.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.fenrolia.air.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.fenrolia.air.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the clicked view through unchanged, together with the stored id.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
