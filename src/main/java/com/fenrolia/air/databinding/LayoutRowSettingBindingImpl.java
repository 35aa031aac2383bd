/*
 * Concrete binding for a settings row. On each rebind pass it writes the Setting's name into
 * textName, passes the checked flag with the ic_check drawable to setDrawable, and puts one shared
 * click callback on the root layout. Setters store their value, set a bit in mDirtyFlags under the
 * instance lock, notify property observers and request a rebind. executeBindings reads and clears
 * that mask and touches only the views whose bits are set. A click goes through
 * _internalCallbackOnClick, which uses the item and listener as they are at click time.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class LayoutRowSettingBindingImpl extends LayoutRowSettingBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // holder for onClick listener
    private final android.view.View.OnClickListener mCallback27;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutRowSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRowSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        // Stores this binding on the root, so that a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the next pass sets the text, the
                // drawable and the click callback together.
                mDirtyFlags = 0x4L;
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
        // Id 18 goes to setItem and id 3 to setListener. A value of the wrong type fails the cast
        // with ClassCastException. Any other id returns false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.main.settings.selector.AbstractSettingsSelectorFragment.Setting) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenrolia.air.main.settings.selector.AbstractSettingsSelectorFragment.Setting Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x1 & 0x5 is nonzero, so the name and drawable are redone. 0x1 & 0x4 is
            // zero, so the click callback is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches neither mask, so no view changes. The new listener still takes effect,
            // because clicks read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter running during this pass
        // sets a new bit for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.main.settings.selector.AbstractSettingsSelectorFragment.Setting item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        boolean ItemChecked = false;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name stays null and the checked flag false, and both are
                // still applied below.
                if (item != null) {
                    // read item.checked
                    ItemChecked = item.isChecked();
                    // read item.name
                    ItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, ItemName);
            // The drawable is looked up from R.drawable.ic_check through the TextView on every
            // pass where bit 0x1 or 0x4 is set.
            com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(this.textName, ItemChecked, null, getDrawableFromResource(this.textName, R.drawable.ic_check), null, null, null, null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenrolia.air.main.settings.selector.AbstractSettingsSelectorFragment.Setting item = mItem;
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click does nothing. A null item is still forwarded.
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
