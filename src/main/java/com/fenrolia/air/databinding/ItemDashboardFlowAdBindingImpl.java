/*
 * Binds a dashboard card for a flow advertisement. The constructor maps the layout's eight views,
 * creates two click callbacks and leaves only the full-refresh bit set, so the first
 * executeBindings pass attaches the callbacks to the card and its button. setItem and setListener
 * only record their values and set bits 0x1 and 0x2. No view shows either value; each click reads
 * both fields when it fires, so a new item or listener applies on the next tap without rebinding.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;
import com.fenrolia.air.generated.callback.OnClickListener;

public class ItemDashboardFlowAdBindingImpl extends ItemDashboardFlowAdBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the root card (slot 0) and button (slot 1)
     * have no entry here, are located by mapBindings without an id and have their tags cleared in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLogo, 2);
        sViewsWithIds.put(R.id.textHeader, 3);
        sViewsWithIds.put(R.id.textDescription, 4);
        sViewsWithIds.put(R.id.textAdNetwork, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.imageAd, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDashboardFlowAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDashboardFlowAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // Source ids 1 for the card and 2 for the button are the values _internalCallbackOnClick
        // switches on.
        mCallback15 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which
        // attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone drives every view update in
                // executeBindings.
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
        // Id 18 routes to setItem and id 3 to setListener; any other id returns false so the
        // caller knows this layout lacks that variable, and a value of the wrong type fails at the
        // cast.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Example: after construction the flags are 0x4, setItem makes them 0x5 and the pass still
        // attaches the callbacks; a later setItem leaves only 0x1 and the pass changes no view.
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
            // Snapshot and clear under the lock so a setter racing the pass either lands in this
            // snapshot or keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // Only a full refresh attaches the listeners; they never need reattaching because they
        // read mItem and mListener when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }

    /**
     * A null listener turns the click into a no-op, while a null item is passed on unchanged; both
     * branches report the same item.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // item
                com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent item = mItem;
                // listener
                com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                // item
                com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent item = mItem;
                // listener
                com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(item);
                }
                break;
            }
        }
    }
}
