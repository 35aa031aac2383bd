/*
 * Shows or hides a PlaceholderView according to detailsEnabled and sets a PollutionGauge's value
 * to null. setDetailsEnabled sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings applies
 * the visibility when either bit is set, and resets the gauge only on a full refresh.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class PlaceholderLocationPollutionBindingImpl extends PlaceholderLocationPollutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linear_layout sits at slot 3. The root, placeholder and gauge at slots 0 to 2 are found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrolia.air.utils.view.PlaceholderView mboundView1;
    @NonNull
    private final com.fenrolia.air.utils.view.PollutionGauge mboundView2;

    public PlaceholderLocationPollutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceholderLocationPollutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrolia.air.utils.view.PlaceholderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenrolia.air.utils.view.PollutionGauge) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the visibility mask 0x3 and the gauge mask 0x2, so the first
                // pass sets both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id 28: detailsEnabled
        if (28 == variableId) {
            setDetailsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsEnabled(@Nullable java.lang.Boolean DetailsEnabled) {
        this.mDetailsEnabled = DetailsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // carries over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailsEnabled = mDetailsEnabled;
        boolean placeholderViewVisible = false;
        boolean detailsEnabledJavaLangObjectNull = false;

        // The mask 0x3 matches a detailsEnabled change or a full refresh. Null is tested first so
        // that the unboxing below happens only on a non-null value.
        if ((dirtyFlags & 0x3L) != 0) {
            // read detailsEnabled == null
            detailsEnabledJavaLangObjectNull = (detailsEnabled) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing value keeps the placeholder visible
            placeholderViewVisible = detailsEnabledJavaLangObjectNull ? true : detailsEnabled.booleanValue();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView1, placeholderViewVisible);
        }
        // Only a full refresh resets the gauge, so calling setDetailsEnabled alone leaves the
        // gauge's value as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setValue((com.fenrolia.air.domain.entity.Value) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): detailsEnabled
        flag 1 (0x2L): null
        flag 2 (0x4L): detailsEnabled != null
        flag 3 (0x8L): detailsEnabled == null
    flag mapping end*/
}
