/*
 * Renders the GPS permission card from its item. While item.isLoading() is true the card gets the
 * Surface300 colour and the loading text and is disabled, and true is passed to setVisibility for
 * the progress bar. Otherwise it gets Surface500, the message text and the enabled state. Setters
 * record the item or listener and set dirty bits; executeBindings snapshots the bits under a lock
 * and updates views only for the item or full-refresh bits. The single click callback forwards the
 * current item to the current listener.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;
import com.fenrolia.air.generated.callback.OnClickListener;

public class ItemDashboardGpsBindingImpl extends ItemDashboardGpsBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the position image is looked up by id, at slot 3; slots 0 to 2 hold the card, text
        // and progress bar, found without an id and cleared of their tags in the constructor.
        sViewsWithIds.put(R.id.imagePosition, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDashboardGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Leaves the flags at 0x4 so the first pass binds every view and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.DashboardComponent.GPSPermissionComponent) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.DashboardComponent.GPSPermissionComponent Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Read and clear under the lock so setters running concurrently keep their bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.DashboardComponent.GPSPermissionComponent item = mItem;
        java.lang.String message = null;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        boolean itemIsLoading = false;
        int backgroundColor = 0;
        boolean isEnabled = false;

        // 0x5 covers a new item (0x1) or a full refresh (0x4); a listener change (0x2) alone skips
        // all view work because the listener is read only on click.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item counts as not loading, so the card falls back to Surface500, the
            // card_gps_message text, the enabled state and false for the progress bar.
            if (item != null) {
                // read item.isLoading()
                itemIsLoading = item.isLoading();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read itemIsLoading ? @color/Surface300 : @color/Surface500
            backgroundColor = getColorFromResource(mboundView0, itemIsLoading ? R.color.Surface300 : R.color.Surface500);
            // read itemIsLoading ? @string/card_gps_loading : @string/card_gps_message
            message = mboundView1.getResources().getString(itemIsLoading ? R.string.card_gps_loading : R.string.card_gps_message);
            // read !itemIsLoading
            isEnabled = !itemIsLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setCardBackgroundColor(backgroundColor);
            // Disabling the card while loading keeps its click callback from firing, since Android
            // performs no click on a disabled view.
            this.mboundView0.setEnabled(isEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.mboundView2, itemIsLoading);
        }
        // Only a full refresh attaches the callback; it reads item and listener when tapped, so
        // later setters need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }

    /**
     * sourceId is ignored because this layout has one callback; a null listener drops the tap and
     * a null item is passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.fenrolia.air.domain.entity.DashboardComponent.GPSPermissionComponent item = mItem;
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
}
