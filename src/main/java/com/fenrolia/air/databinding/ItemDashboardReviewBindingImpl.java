/*
 * Binds the dashboard review card, a CardView root holding a title and three image buttons, and
 * routes each button's click to one review callback on a DashboardComponentAdapter.Listener. The
 * constructor maps the views, creates three click wrappers and ends with invalidateAll. That call
 * sets bit 0x4 and schedules executeBindings, whose first pass attaches the wrappers to the
 * buttons. Each wrapper calls _internalCallbackOnClick with its source id, and that method reads
 * mListener at click time, so a listener set later takes effect without reattaching anything.
 * mDirtyFlags is shared by the setters and executeBindings and is only touched under this object's
 * lock.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDashboardReviewBindingImpl extends ItemDashboardReviewBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textTitle is located by id, at index 4. The root card and the three buttons are
        // found by their binding tags at indices 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.R.id.textTitle, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemDashboardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array, indices 0 to 4, from
        // binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDashboardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them with no
        // leftover binding tag.
        this.buttonCancel.setTag(null);
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenrolia.air.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.fenrolia.air.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Must run after the wrappers exist, because the resulting executeBindings attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any pending bits are replaced by 0x4, the bit that requests a
            // full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while any setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the item variable and 3 the listener; any other id leaves variableSet false, so
        // the caller sees the variable is unknown to this layout.
        if (18 == variableId) {
            setItem((com.fenrolia.air.domain.entity.DashboardComponent.ReviewComponent) variable);
        }
        else if (3 == variableId) {
            setListener((com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.domain.entity.DashboardComponent.ReviewComponent Item) {
        // Only stores the item: it marks no dirty bit and requests no rebind, so it causes no view
        // update.
        this.mItem = Item;
    }
    public void setListener(@Nullable com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed. No reattach is needed because the wrappers
            // read mListener only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no observable fields, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so a setter that runs during
            // binding marks fresh work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener listener = mListener;

        // Only a full rebind attaches the listeners. For example, after setListener alone the
        // snapshot is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback8);
            this.buttonNegative.setOnClickListener(mCallback9);
            this.buttonPositive.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNonNull2 = false;
        boolean mListenerOnCanceledReviewJavaLangObjectNull3 = false;
        boolean listenerNonNull4 = false;
        boolean mListenerOnNegativeReviewJavaLangObjectNull5 = false;
        boolean listenerNonNull0 = false;
        boolean mListenerOnPositionReviewJavaLangObjectNull1 = false;
        com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener mListenerOnCanceledReviewlistener = null;
        com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener mListenerOnPositionReviewlistener = null;
        com.fenrolia.air.main.dashboard.DashboardComponentAdapter.Listener mListenerOnNegativeReviewlistener = null;



        // Example: tapping buttonPositive fires mCallback7, whose id 2 leads to onPositionReview.
        // An unknown id matches no case and does nothing, and with no listener set each case
        // ignores the click.
        switch(sourceId) {
            case 2: {
                // listener.onPositionReview()
                mListenerOnPositionReviewJavaLangObjectNull1 = (mListener) != (null);
                if (mListenerOnPositionReviewJavaLangObjectNull1) {


                    mListenerOnPositionReviewlistener = mListener;

                    listenerNonNull2 = (mListenerOnPositionReviewlistener) != (null);
                    if (listenerNonNull2) { mListenerOnPositionReviewlistener.onPositionReview(); }
                }
                break;
            }
            case 3: {
                // listener.onNegativeReview()
                mListenerOnNegativeReviewJavaLangObjectNull5 = (mListener) != (null);
                if (mListenerOnNegativeReviewJavaLangObjectNull5) {


                    mListenerOnNegativeReviewlistener = mListener;

                    listenerNonNull4 = (mListenerOnNegativeReviewlistener) != (null);
                    if (listenerNonNull4) { mListenerOnNegativeReviewlistener.onNegativeReview(); }
                }
                break;
            }
            case 1: {
                // listener.onCanceledReview()
                mListenerOnCanceledReviewJavaLangObjectNull3 = (mListener) != (null);
                if (mListenerOnCanceledReviewJavaLangObjectNull3) {


                    mListenerOnCanceledReviewlistener = mListener;

                    listenerNonNull0 = (mListenerOnCanceledReviewlistener) != (null);
                    if (listenerNonNull0) { mListenerOnCanceledReviewlistener.onCanceledReview(); }
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
