/*
 * Binds one date-range chip, whose root view is the textDate TextView itself. The chip is styled
 * from a SummaryViewModel.SummaryRange and a click reports that range to a
 * DataBindingAdapter.OnItemClickListener. When bit 0x1 (item) or bit 0x4 (full rebind) is pending,
 * executeBindings reads range, mode, time zone, selected flag and value, then sets background,
 * pollution tint and range text. The click wrapper is attached only on bit 0x4. A listener change
 * alone (bit 0x2) updates no view, because the click handler reads mListener at click time.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRangeSelectorBindingImpl extends ItemRangeSelectorBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: the single view is the root at index 0, found by its tag, so
        // mapBindings is sized 1.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemRangeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRangeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag mapBindings used on the root TextView.
        this.textDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which makes the next pass both restyle and attach
            // the click wrapper.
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
        // 18 selects the item and 3 the listener; other ids return false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.main.dashboard.summary.SummaryViewModel.SummaryRange) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.main.dashboard.summary.SummaryViewModel.SummaryRange Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the item and restyle the chip.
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
            // Takes a snapshot and clears the bits under the lock, so updates arriving mid-bind
            // are kept.
            mDirtyFlags = 0;
        }
        com.fenrolia.air.main.dashboard.summary.SummaryViewModel.SummaryRange item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        java.lang.Boolean itemSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelected = false;
        com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode itemMode = null;
        kotlin.ranges.ClosedRange<java.util.Date> itemRange = null;
        com.fenrolia.air.domain.entity.Value itemValue = null;
        java.util.TimeZone itemTimeZone = null;
        android.graphics.drawable.Drawable textDateBackground = null;

        // 0x5 covers both an item change (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read below stays null, so the chip is styled as
                // unselected with null value, range, mode and time zone.
                if (item != null) {
                    // read item.range
                    itemRange = item.getRange();
                    // read item.mode
                    itemMode = item.getMode();
                    // read item.timeZone
                    itemTimeZone = item.getTimeZone();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.value
                    itemValue = item.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected)
                androidxDatabindingViewDataBindingSafeUnboxItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
                // The branch bits 0x10 (selected) and 0x8 (not selected) go only into the local
                // snapshot, never into mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // only a selected range gets a background
                if(androidxDatabindingViewDataBindingSafeUnboxItemSelected) {
                    textDateBackground = getDrawableFromResource(textDate, com.fenrolia.air.R.drawable.bg_date_selector_selected);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null background is applied too. Example: a chip first bound as selected gets the
            // drawable; rebinding it with selected false leaves textDateBackground null, which
            // removes the highlight.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textDate, textDateBackground);
            // The value may be null, for example when the item is null.
            com.fenrolia.air.utils.CustomViewBindingsKt.setPollutionTint(this.textDate, itemValue);
            // Range, mode and time zone are passed together so the range text is formatted in the
            // item's own zone.
            com.fenrolia.air.utils.CustomViewBindingsKt.setDateSelectorRange(this.textDate,itemRange,itemMode,itemTimeZone);
        }
        // Set only by invalidateAll, so the wrapper is attached on the first pass and not again
        // after plain setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textDate.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: the item current at tap time is passed, even if setItem changed it after the
        // last bind. With no listener the tap is ignored.
        com.fenrolia.air.main.dashboard.summary.SummaryViewModel.SummaryRange item = mItem;
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        boolean listenerNonNull = false;

        // listener != null
        listenerNonNull = listener != null;
        if (listenerNonNull) {


            listener.onItemClick(item);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
