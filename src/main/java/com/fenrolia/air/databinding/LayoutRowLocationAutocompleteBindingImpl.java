/*
 * Concrete binding for an autocomplete row. It shows the item's name and turns a click anywhere on
 * the row into onItemClick on the listener. setItem and setListener each set a dirty bit and
 * request a rebind; executeBindings writes the name only when the item bit or the
 * full-invalidation bit is set. The listener and item are read when the click fires.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRowLocationAutocompleteBindingImpl extends LayoutRowLocationAutocompleteBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public LayoutRowLocationAutocompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and the name text in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRowLocationAutocompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in masks 0x4 and 0x5, so a full invalidation sets the row click
                // listener and the name.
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
        // Ids 18 and 3 match those passed to notifyPropertyChanged by setItem and setListener; any
        // other id returns false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.AutocompleteResult) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.AutocompleteResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5, so a new item rewrites just the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask tests 0x2; the listener is picked up at click time by
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.AutocompleteResult item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        java.lang.String itemName = null;

        // Example: with only 0x1 set, 0x1 & 0x5 = 1 so the name is read, and 0x1 & 0x4 = 0 so the
        // listener is not reattached. A null item leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root layout, so the whole row is clickable, not only the
            // text.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // item
        com.fenrolia.air.domain.entity.AutocompleteResult item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the item is handed over even when it is
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
