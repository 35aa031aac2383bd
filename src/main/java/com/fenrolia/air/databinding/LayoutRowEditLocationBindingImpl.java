/*
 * Concrete binding for an edit-location row. It shows the item's address city name and sends
 * delete-button clicks to the listener. The item and listener setters each set a dirty bit and
 * request a rebind; executeBindings applies only the parts whose bits are set. The listener is
 * read when the click happens, not at bind time, so swapping it needs no rebind to take effect.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

public class LayoutRowEditLocationBindingImpl extends LayoutRowEditLocationBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The drag handle has no binding expression, so it is found by id in slot 3.
        sViewsWithIds.put(R.id.buttonDrag, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.view.View.OnClickListener mCallback26;

    public LayoutRowEditLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRowEditLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the row watches no LiveData, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonDelete.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLocationName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x4 and 0x5, so a full invalidation sets the click
                // listener and the text.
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
        // Ids 18 and 3 match the ids that setItem and setListener pass to notifyPropertyChanged;
        // any other id returns false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.Location) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.main.dashboard.editLocation.EditLocationAdapter.EditLocationsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.Location Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x5, so a new item rewrites the city text but leaves
            // the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setListener(@Nullable com.fenrolia.air.main.dashboard.editLocation.EditLocationAdapter.EditLocationsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the listener takes effect because the click
            // callback reads mListener when it fires.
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
        com.fenrolia.air.domain.entity.Address itemAddress = null;
        com.fenrolia.air.domain.entity.Location item = mItem;
        com.fenrolia.air.main.dashboard.editLocation.EditLocationAdapter.EditLocationsListener listener = mListener;
        java.lang.String itemAddressCityName = null;

        // Example: setItem sets 0x1, and 0x1 & 0x5 = 1, so the city name is read; a null item or
        // address leaves it null and the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                }


                if (itemAddress != null) {
                    // read item.address.cityName
                    itemAddressCityName = itemAddress.getCityName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener, which then stays on the button.
            this.buttonDelete.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationName, itemAddressCityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.fenrolia.air.main.dashboard.editLocation.EditLocationAdapter.EditLocationsListener listener = mListener;
        // item
        com.fenrolia.air.domain.entity.Location item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the item is passed even if it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onLocationRemoved(item);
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
