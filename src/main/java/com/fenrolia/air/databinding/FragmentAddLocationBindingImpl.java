/*
 * Binds the add-location screen's views to an AbstractQueryLocationViewModel and keeps them in
 * step with four of its LiveData values: the search text, a loading flag, an empty-results flag
 * and a frequent-locations flag. Any change sets bits in mDirtyFlags: a LiveData change via
 * onFieldChange, a new model via setViewModel, or a full reset via invalidateAll. The base class
 * then schedules executeBindings, which reads only the groups whose bits are set, re-registers
 * their observers and pushes the values into the views. The search text is also bound in the other
 * direction: an inverse listener writes each edit back into the model's textQuery LiveData. The
 * included empty-results layout has its own binding, which is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolia.air.R;
import com.fenrolia.air.utils.view.ShimmerLayout;

/**
 * Adds the view model wiring to the views that FragmentAddLocationBinding already holds.
 */
public class FragmentAddLocationBindingImpl extends FragmentAddLocationBinding {


    /**
     * Describes the one included layout: the container at index 3 holds
     * layout_search_empty_locations, whose binding is placed at index 8 of the 12-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry an id but no binding expression get fixed array slots 9 to 11, after the
     * eight bound or included slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                3, new String[]{"layout_search_empty_locations"},
                new int[]{8},
                new int[]{R.layout.layout_search_empty_locations});

        // These indexes must match the casts in the private constructor; for example, toolbar at 9
        // is read back as objects[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.buttonCancel, 10);
        sViewsWithIds.put(R.id.textInputLayout, 11);
    }


    /**
     * Pending-work bits, laid out in the flag mapping at the end of the class; 0 means the views
     * match the model.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Child binding for the included empty-results layout; this class forwards invalidation,
     * pending checks, lifecycle owner and rebinding to it.
     */
    private final LayoutSearchEmptyLocationsBinding mboundView3;
    /**
     * Shimmer placeholder that is shown while locations load.
     */
    private final ShimmerLayout mboundView5;
    private final LinearLayout mboundView6;

    /**
     * Receives the views that mapBindings found, indexed as set up in the static block. The count
     * 4 passed to the superclass is the number of LiveData slots (0 to 3) used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private FragmentAddLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objects) {
        super(bindingComponent, root, 4,

                (android.widget.Button) objects[10],
                (android.widget.FrameLayout) objects[3],
                (android.widget.ImageView) objects[7],
                (androidx.recyclerview.widget.RecyclerView) objects[4],
                (com.google.android.material.textfield.TextInputEditText) objects[1],
                (com.google.android.material.textfield.TextInputLayout) objects[11],
                (android.widget.TextView) objects[2],
                (androidx.appcompat.widget.Toolbar) objects[9]);

        // Sets every bit until invalidateAll below narrows it to the single reset bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // code.
        this.frameLayout.setTag(null);
        this.imageViewGoogle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fenrolia.air.databinding.LayoutSearchEmptyLocationsBinding) objects[8];

        // Registers the included binding as a child of this one, so the two are handled together.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (ShimmerLayout) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) objects[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.textInputEditText.setTag(null);
        this.textTitle.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    /**
     * Public entry point: mapBindings walks the inflated tree into a 12-slot array, placing each
     * view by its tag or id, and then hands that array to the private constructor.
     */
    public FragmentAddLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask that executeBindings tests (50, 52, 56, 57, 63), so
            // this one value makes the next pass rebind all groups and also reinstall the text
            // watcher.
            mDirtyFlags = 32L;
        }
        // The included binding keeps its own flags, so it is invalidated as well.
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local bit is set or if the included binding still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 30 is the viewModel variable. Any other id is rejected by returning false, so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.common.AbstractQueryLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model marks bit 16, which falls in every group mask, so all four LiveData
     * values are read again from the new model. A null model leaves them null, and the
     * registrations are then cleared.
     */
    @Override
    public void setViewModel(@Nullable com.fenrolia.air.common.AbstractQueryLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Notifies observers of this binding that property 30 changed, and then asks for a rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The lifecycle owner decides when LiveData observers are active, so the included binding
     * receives the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration (0 frequent-locations flag, 1 empty-results flag, 2 loading flag,
     * 3 search text). Returning true marks the change as handled, and the base class then
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelDisplayFrequentLocationsText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayEmptyResultsError((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAreLocationsLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTextQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Each of the four handlers below sets just
     * its own dirty bit (1, 2, 4 or 8), so only that group is read again.
     */
    private boolean onChangeViewModelDisplayFrequentLocationsText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayFrequentLocationsText, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDisplayEmptyResultsError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDisplayEmptyResultsError, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAreLocationsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAreLocationsLoading, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTextQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextQuery, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Runs one binding pass on the flags captured at its start. Each block reads its LiveData
     * through the model, registers an observer in that block's slot and pushes the value to its
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingValueNegate = false;
        java.lang.Boolean isLoadingValue = null;
        java.lang.Boolean textTitleVisible = null;
        java.lang.Boolean displayFrequentLocationsTextValue = null;
        com.fenrolia.air.common.AbstractQueryLocationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDisplayEmptyResultsErrorValue = null;
        java.lang.String viewModelTextQueryValue = null;
        int textQueryValueLength = 0;
        boolean textQueryIsEmpty = false;
        boolean textQueryIsNotEmpty = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDisplayEmptyResultsError = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAreLocationsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayFrequentLocationsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextQuery = null;

        // 63 covers bits 1 to 32, so this block runs if any model input or the reset bit changed.
        if ((dirtyFlags & 63) != 0) {


            // Mask 50 is the reset, model and empty-results bits.
            if ((dirtyFlags & 50) != 0) {
                    if (viewModel != null) {
                        viewModelDisplayEmptyResultsError = viewModel.getDisplayEmptyResultsError();
                    }
                // Re-registering in slot 1 moves the observer to the current LiveData; a null
                // removes it.
                updateLiveDataRegistration(1, viewModelDisplayEmptyResultsError);


                if (viewModelDisplayEmptyResultsError != null) {
                    viewModelDisplayEmptyResultsErrorValue = viewModelDisplayEmptyResultsError.getValue();
                }
            }

            // Mask 52 is the reset, model and loading bits.
            if ((dirtyFlags & 52) != 0) {
                    if (viewModel != null) {
                        viewModelAreLocationsLoading = viewModel.getAreLocationsLoading();
                    }
                updateLiveDataRegistration(2, viewModelAreLocationsLoading);


                if (viewModelAreLocationsLoading != null) {
                    isLoadingValue = viewModelAreLocationsLoading.getValue();
                }


                // safeUnbox turns a null into false, so with no loading value the negation is
                // true. For example, null loading gives isLoadingValueNegate true and the list is
                // shown.
                isLoadingValueNegate = !androidx.databinding.ViewDataBinding.safeUnbox(isLoadingValue);
            }
            // Mask 57 includes bit 1 as well as the search text bits, because the title's
            // visibility depends on both the query and the frequent-locations flag.
            if ((dirtyFlags & 57) != 0) {
                    if (viewModel != null) {
                        viewModelTextQuery = viewModel.getTextQuery();
                    }
                updateLiveDataRegistration(3, viewModelTextQuery);


                if (viewModelTextQuery != null) {
                    viewModelTextQueryValue = viewModelTextQuery.getValue();
                }


                // A null query counts as length 0 and so is handled exactly like an empty query.
                if (viewModelTextQueryValue != null) {
                    textQueryValueLength = viewModelTextQueryValue.length();
                }
                // The result is true only when the text bits (mask 56) changed and the query has
                // at least one character. A change to bit 1 alone leaves it false, but in that
                // case the block at mask 56, which uses it, does not run.
                textQueryIsNotEmpty = (dirtyFlags & 56) != 0 && textQueryValueLength > 0;
                textQueryIsEmpty = textQueryValueLength == 0;

                // the frequent locations flag is only read while the query is empty
                if (textQueryIsEmpty) {
                    // These bits exist only for this pass. Bit 128 makes the next block read the
                    // frequent-locations value. For example, a query "" sets 128, while "Paris"
                    // (length 5) sets 64, and slot 0 is then neither read nor re-registered.
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        if ((dirtyFlags & 128) != 0) {
                if (viewModel != null) {
                    viewModelDisplayFrequentLocationsText = viewModel.getDisplayFrequentLocationsText();
                }
            updateLiveDataRegistration(0, viewModelDisplayFrequentLocationsText);


            if (viewModelDisplayFrequentLocationsText != null) {
                displayFrequentLocationsTextValue = viewModelDisplayFrequentLocationsText.getValue();
            }
        }
        // The title is shown only for an empty query, and then only if the frequent-locations
        // value is true; a null value counts as false.
        if ((dirtyFlags & 57) != 0) {
            textTitleVisible = textQueryIsEmpty ? androidx.databinding.ViewDataBinding.safeUnbox(displayFrequentLocationsTextValue) : false;
        }
        // Mask 56 is the reset, model and text bits. A non-empty query shows imageViewGoogle and
        // puts the ic_cross drawable on the input; an empty query clears both.
        if ((dirtyFlags & 56) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(imageViewGoogle, textQueryIsNotEmpty);
            // The library's setText adapter leaves the view alone when the text already matches,
            // so the echo from the inverse listener below does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textInputEditText, viewModelTextQueryValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(textInputEditText, textQueryIsNotEmpty, (android.graphics.drawable.Drawable) null, getDrawableFromResource(textInputEditText, R.drawable.ic_cross), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, (java.lang.Number) null);
        }
        if ((dirtyFlags & 50) != 0) {
            // The flag goes to the included layout's binding; that binding applies it when
            // executeBindingsOn runs below.
            mboundView3.setIsVisible(viewModelDisplayEmptyResultsErrorValue);
        }
        if ((dirtyFlags & 52) != 0) {
            // Loading shows the shimmer and hides the list; the list gets the negated value
            // computed above.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(mboundView5, isLoadingValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(recyclerView, isLoadingValueNegate);
        }
        // Bit 32 is set only by invalidateAll, so the watcher is installed on reset passes and is
        // not added again on each text change.
        if ((dirtyFlags & 32) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 57) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(textTitle, textTitleVisible);
        }
        // Runs the included binding after its flag is set, so the new visibility takes effect in
        // this same pass.
        executeBindingsOn(mboundView3);
    }




    /**
     * Reverse direction of the search text binding: on each edit, the field's current text is
     * written into the model's textQuery. If the model or its LiveData is null, the edit is
     * dropped. Writing the LiveData fires onFieldChange slot 3 and then a rebind.
     */
    private InverseBindingListener textInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String textViewTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditText);
            com.fenrolia.air.common.AbstractQueryLocationViewModel viewModelTextQuery = mViewModel;
            boolean viewModelTextQuery1 = (viewModelTextQuery) != (null);
            if (viewModelTextQuery1) {


                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextQueryGetValue = viewModelTextQuery.getTextQuery();
                        boolean viewModelTextQueryGetValue1 = (viewModelTextQueryGetValue) != (null);
                        if (viewModelTextQueryGetValue1) {

                            viewModelTextQueryGetValue.setValue(((java.lang.String) (textViewTextString)));
                        }
            }
        }
    };
    // flag mapping
    //   flag 0 (0x1L): viewModel.displayFrequentLocationsText
    //   flag 1 (0x2L): viewModel.displayEmptyResultsError
    //   flag 2 (0x4L): viewModel.areLocationsLoading
    //   flag 3 (0x8L): viewModel.textQuery
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): null
    //   flag 6 (0x40L): text query is not empty
    //   flag 7 (0x80L): text query is empty
    // flag mapping end
}
