/*
 * Shows one Level in a layout of a PollutionLevelCircleView and two TextViews. setItem stores the
 * item, sets its dirty bit and requests a rebind. executeBindings then reads the item's value,
 * that value's unit and the level's name and description strings, and pushes them into the views.
 * The dirty flags are guarded by the instance lock, and hasPendingBindings reports whether a pass
 * is still due.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAqiLevelBindingImpl extends ItemAqiLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrolia.air.utils.view.pollution.PollutionLevelCircleView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAqiLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root LinearLayout, the circle view and two TextViews,
        // filled in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAqiLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrolia.air.utils.view.pollution.PollutionLevelCircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null. Setting it makes the 0x3 check in executeBindings
                // pass even when no item has been set.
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
        // Id 18 is the same id setItem announces through notifyPropertyChanged. Other ids return
        // false, and a value that is not a Level fails the cast.
        if (18 == variableId) {
            setItem((com.fenrolia.air.main.dashboard.summary.aqi.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.main.dashboard.summary.aqi.Level Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as the 0x2 from invalidateAll, so
            // an early setItem does not cancel the full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the views change only when
        // executeBindings runs after the requested rebind.
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        // Every derived local starts as null. A null item, value or level therefore passes null on
        // to each later value, and each view gets null rather than an old result.
        com.fenrolia.air.main.dashboard.summary.aqi.Level item = mItem;
        com.fenrolia.air.domain.entity.Value itemValue = null;
        com.fenrolia.air.domain.entity.Unit itemValueUnit = null;
        com.fenrolia.air.utils.AQILevel itemLevel = null;
        java.lang.String itemLevelName = null;
        java.lang.String itemLevelDescription = null;

        // 0x3 covers both the item bit and the full-rebind bit. With neither set, the pass reads
        // nothing and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.level
                    itemLevel = item.getLevel();
                }


                if (itemValue != null) {
                    // read item.value.unit
                    itemValueUnit = itemValue.getUnit();
                }
                // nameRes and descriptionRes are string resource ids, resolved through the root
                // view's context. If the item or its level is null, both texts are set to null.
                if (itemLevel != null) {
                    // read context.getString(item.level.nameRes)
                    itemLevelName = getRoot().getContext().getString(itemLevel.getNameRes());
                    // read context.getString(item.level.descriptionRes)
                    itemLevelDescription = getRoot().getContext().getString(itemLevel.getDescriptionRes());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setAqiUnit(itemValueUnit);
            // The tint helper gets the whole Value, not only its unit, and gets null when the item
            // or its value is null.
            com.fenrolia.air.utils.CustomViewBindingsKt.setPollutionTint(this.mboundView1, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLevelDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
