/*
 * Binds the flow-redirect card, giving buttonOpen a single click wrapper that passes the current
 * FlowRedirectComponent to a DataBindingAdapter.OnItemClickListener. Item and listener setters set
 * bits 0x1 and 0x2 and request a rebind, while executeBindings attaches the wrapper only when bit
 * 0x4 from invalidateAll is present. The click handler reads mItem and mListener at click time, so
 * a new item or listener changes what a click delivers without any view work.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlowRedirectBindingImpl extends ItemFlowRedirectBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imagePosition is looked up by id at index 2, and the root card and button at indices 0
        // and 1 by tags, giving a three-slot array.
        sViewsWithIds.put(com.fenrolia.air.R.id.imagePosition, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemFlowRedirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlowRedirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.buttonOpen.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapping so no leftover binding tag remains on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops other pending bits and leaves only the full-rebind request.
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
        // Ids 18 and 3 map to item and listener; unknown ids return false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.DashboardComponent.FlowRedirectComponent) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.DashboardComponent.FlowRedirectComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change; notifyPropertyChanged(18) reports it to property
            // observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so setters running concurrently mark bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.DashboardComponent.FlowRedirectComponent item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;

        // Reached on the first pass after construction and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonOpen.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: with a listener set, a tap calls onItemClick with the current mItem, which is
        // null if setItem was never called. With no listener the tap does nothing.
        com.fenrolia.air.domain.entity.DashboardComponent.FlowRedirectComponent item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        boolean listenerNonNull = false;

        // listener != null
        listenerNonNull = listener != null;
        if (listenerNonNull) {


            listener.onItemClick(item);
        }
    }
    /**
     * Replaced by 0x4 in the constructor before the first binding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
