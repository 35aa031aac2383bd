/*
 * Assigns CitiesFragment's coordinator layout and list fields from a view hierarchy and clears
 * them again. The constructor looks up both views by ID and expected type and throws when either
 * is missing or of the wrong type. unbind nulls both fields and can succeed only once.
 */
package com.fenrolia.air.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class CitiesFragment_ViewBinding implements Unbinder {
    private CitiesFragment target;

    @UiThread
    public CitiesFragment_ViewBinding(CitiesFragment target, View source) {
        this.target = target;

        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layoutCoordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CitiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mCoordinatorLayout = null;
        target.mRecyclerView = null;
    }
}
