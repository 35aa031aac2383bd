/*
 * Concrete summary row binding that puts the caption into textInformation and the formatted Value
 * into textValue. Each tracked input has its own dirty bit, 0x4 for the value and 0x8 for the
 * information, and invalidateAll sets the full-refresh bit 0x10. executeBindings snapshots and
 * clears the flags under the lock. It writes each TextView only when that view's own bit or 0x10
 * is set, so changing one input leaves the other view alone. setIcon and setIconTint only store
 * their arguments.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.domain.entity.Value;

public class LayoutSummaryInfoBindingImpl extends LayoutSummaryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private  long mDirtyFlags = -1L;

    public LayoutSummaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three slots: the ConstraintLayout root at 0, textInformation at 1 and textValue
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInformation.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside both per-field bits, so each mask in executeBindings includes
                // it to catch a full refresh.
                mDirtyFlags = 0x10L;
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
        // Id 7 maps to the tint and id 4 to the icon. Ids 15 and 31 match the ids notified in
        // setValue and setInformation. Unknown ids return false.
        if (7 == variableId) {
            setIconTint((Integer) variable);
        }
        else if (4 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (15 == variableId) {
            setValue((Value) variable);
        }
        else if (31 == variableId) {
            setInformation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconTint(@Nullable Integer IconTint) {
        this.mIconTint = IconTint;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
    }

    @Override
    public void setValue(@Nullable Value Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x4 marks the value and 0x8 marks the caption, so a change to one never hides a
            // change to the other.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setInformation(@Nullable String Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.Value value = mValue;
        java.lang.String information = mInformation;

        // Mask 0x18 means the caption changed (0x8) or everything was refreshed (0x10). For
        // example, flags of 0x4 after setValue alone skip this write.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInformation, information);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means the value changed (0x4) or everything was refreshed; the trailing
            // true is passed straight to setValueText.
            com.fenrolia.air.utils.CustomViewBindingsKt.setValueText(this.textValue, value, true);
        }
    }
}
