/*
 * Makes the whole add-location card clickable and passes each click to the bound listener together
 * with the bound item. The constructor builds one click callback and queues a full rebind, and the
 * first executeBindings attaches that callback to the card. Later setItem and setListener calls
 * only store the value, set a bit and request a rebind, because the callback reads both fields at
 * click time.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.generated.callback.OnClickListener;

public class ItemDashboardAddLocationBindingImpl extends ItemDashboardAddLocationBinding implements OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDashboardAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since only the root CardView is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDashboardAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is created, because the rebind it queues attaches
        // mCallback1 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so the click listener is set only on
                // a full pass.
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
        // Id 18 selects the item and id 3 the listener, matching the ids their setters announce.
        // Any other id returns false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.DashboardComponent.AddLocationComponent) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.DashboardComponent.AddLocationComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never reads this bit. A new item reaches clicks because the callback
            // reads mItem each time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like the item bit, this bit has no effect on the views. The callback picks up the
            // new listener on the next click.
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
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.fenrolia.air.domain.entity.DashboardComponent.AddLocationComponent item = mItem;
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the click is dropped. A null item is still passed to a listener that
        // is present.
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
    //end
}
