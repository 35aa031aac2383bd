/*
 * Concrete binding for the map row. A bitmask records pending changes, and each rebind pass writes
 * the CityMap's name into textName and attaches one shared click callback to the root layout. Each
 * setter stores its value, sets a bit under the instance lock, notifies property observers and
 * requests a rebind. executeBindings later reads and clears the mask and updates only the views
 * whose bits are set. Clicks arrive through _internalCallbackOnClick, which reads the item and
 * listener at click time, not at bind time.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRowMapsBindingImpl extends LayoutRowMapsBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // holder for onClick listener
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutRowMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views. Index 0 is the root ConstraintLayout and index 1 is the
        // name TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRowMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback34 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which matches both masks in executeBindings.
                // The next pass therefore sets the text and the click callback.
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
        // Any other id leaves the binding untouched and returns false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.CityMap) variable);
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
    public void setItem(@Nullable com.fenrolia.air.domain.entity.CityMap Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x1 & 0x5 is nonzero, so the name is rewritten. 0x1 & 0x4 is zero, so the
            // click callback is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so a new listener changes no view. It
            // takes effect because the click handler reads mListener directly.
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
        // sets a fresh bit for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.CityMap item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        java.lang.String ItemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves ItemName null, and that null is still passed to setText.
                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, ItemName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenrolia.air.domain.entity.CityMap item = mItem;
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored. The item is forwarded as it is, even when null.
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
