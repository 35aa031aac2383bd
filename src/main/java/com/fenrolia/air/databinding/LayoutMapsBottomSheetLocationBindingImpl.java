/*
 * Keeps the map bottom-sheet card in step with a MapsViewModel. It observes five LiveData fields
 * of the view model and records each change as a bit in mDirtyFlags. On executeBindings it copies
 * only the affected values into the gauge, the level text, the address and city texts, and the
 * visibility of the address row and the date text. setViewModel, a LiveData change and
 * invalidateAll each set bits and request a rebind; executeBindings takes and clears the bits
 * under the lock before it reads anything. A click on the close button goes through mCallback33 to
 * _internalCallbackOnClick, which calls onLocationClosed on the current view model if one is set.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

public class LayoutMapsBottomSheetLocationBindingImpl extends LayoutMapsBottomSheetLocationBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imagePin has no binding expression, so it is found by its id and stored in slot 8 of the
        // bindings array, which the constructor then reads as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePin, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The only click callback in this binding; its source id is 1.
     */
    private final android.view.View.OnClickListener mCallback33;

    public LayoutMapsBottomSheetLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMapsBottomSheetLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases 0 to 4 in onFieldChange and
        // the five updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.fenrolia.air.utils.view.PollutionGauge) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags mapBindings used to find each view keeps those tags off the views once
        // the binding holds direct references.
        this.buttonLocationClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pollutionLevelCircleView.setTag(null);
        this.textAddress.setTag(null);
        this.textLevel.setTag(null);
        this.textLocationName.setTag(null);
        // Lets later lookups on the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback33 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Runs last because the rebind it requests reads every view field and mCallback33 assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with flag 6 alone;
                // every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f) contains
                // 0x40, so this single bit still makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits, so a change that has not been
            // applied yet still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 belongs to this layout; any other id returns false and the variable
        // is ignored.
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.maps.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrolia.air.main.maps.MapsViewModel ViewModel) {
        // Bit 0x20 is in all five LiveData masks, so a new view model makes every branch re-read
        // its fields and move the observers to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 30 that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayAddress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedValue((androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedMeasure((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAddress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDisplayAddress, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other fieldId is ignored. Bit 0x1 is
        // tested only by mask 0x61, so just the address row visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedValue(androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value> ViewModelSelectedValue, int fieldId) {
        // Bit 0x2 reaches only mask 0x62, which refreshes the gauge and the level text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMeasure(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> ViewModelSelectedMeasure, int fieldId) {
        // Bit 0x4 reaches only mask 0x64, which reformats the date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayDate, int fieldId) {
        // Bit 0x8 reaches only mask 0x68, which sets the date text's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address> ViewModelLocation, int fieldId) {
        // Bit 0x10 reaches only mask 0x70, which rewrites the street and city texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDisplayAddressGetValue = null;
        com.fenrolia.air.domain.entity.Value viewModelSelectedValueGetValue = null;
        java.lang.String viewModelLocationGetStreetName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayDate = null;
        androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address> viewModelLocation = null;
        androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value> viewModelSelectedValue = null;
        java.util.Date viewModelSelectedMeasureGetValueGetDate = null;
        java.lang.String viewModelLocationGetCityName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDisplayAddress = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> viewModelSelectedMeasure = null;
        com.fenrolia.air.domain.entity.Address viewModelLocationGetValue = null;
        java.lang.Boolean viewModelDisplayDateGetValue = null;
        com.fenrolia.air.domain.entity.Measure viewModelSelectedMeasureGetValue = null;
        // Read once so that every branch uses the same view model, even if setViewModel runs
        // during the pass.
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;

        // 0x7f covers flags 0 to 6; with no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: displayAddress emits, so onFieldChange sets 0x1; 0x1 & 0x61 is nonzero
            // while 0x62, 0x64, 0x68 and 0x70 give zero, so only this block reads a value.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.getDisplayAddress() : null
                    viewModelDisplayAddress = (((viewModel) != null) ? (viewModel.getDisplayAddress()) : (null));
                    // Also called with null when there is no view model, which drops the observer
                    // on the LiveData that was registered before.
                    updateLiveDataRegistration(0, viewModelDisplayAddress);
                    if (viewModelDisplayAddress != null) {
                        // read viewModel.displayAddress.getValue()
                        viewModelDisplayAddressGetValue = viewModelDisplayAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.getSelectedValue() : null
                    viewModelSelectedValue = (((viewModel) != null) ? (viewModel.getSelectedValue()) : (null));
                    updateLiveDataRegistration(1, viewModelSelectedValue);
                    if (viewModelSelectedValue != null) {
                        // read viewModel.selectedValue.getValue()
                        viewModelSelectedValueGetValue = viewModelSelectedValue.getValue();
                    }
            }
            // The date stays null when the view model, the LiveData or its value is null, and
            // setDate then receives null.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.getSelectedMeasure() : null
                    viewModelSelectedMeasure = (((viewModel) != null) ? (viewModel.getSelectedMeasure()) : (null));
                    updateLiveDataRegistration(2, viewModelSelectedMeasure);
                    if (viewModelSelectedMeasure != null) {
                        // read viewModel.selectedMeasure.getValue()
                        viewModelSelectedMeasureGetValue = viewModelSelectedMeasure.getValue();
                    }
                    // read viewModel.selectedMeasure.getValue() != null ? viewModel.selectedMeasure.getValue().getDate() : null
                    viewModelSelectedMeasureGetValueGetDate = ((viewModelSelectedMeasureGetValue) != null) ? (viewModelSelectedMeasureGetValue.getDate()) : (null);
            }
            // The Boolean read here may be null and is passed to setVisible as it is.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.getDisplayDate() : null
                    viewModelDisplayDate = (((viewModel) != null) ? (viewModel.getDisplayDate()) : (null));
                    updateLiveDataRegistration(3, viewModelDisplayDate);
                    if (viewModelDisplayDate != null) {
                        // read viewModel.displayDate.getValue()
                        viewModelDisplayDateGetValue = viewModelDisplayDate.getValue();
                    }
            }
            // When the location has no value, the street and city both stay null and the setText
            // calls below receive null.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.getLocation() : null
                    viewModelLocation = (((viewModel) != null) ? (viewModel.getLocation()) : (null));
                    updateLiveDataRegistration(4, viewModelLocation);
                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
                    // read viewModel.location.getValue() != null ? viewModel.location.getValue().getStreetName() : null
                    viewModelLocationGetStreetName = ((viewModelLocationGetValue) != null) ? (viewModelLocationGetValue.getStreetName()) : (null);
                    // read viewModel.location.getValue() != null ? viewModel.location.getValue().getCityName() : null
                    viewModelLocationGetCityName = ((viewModelLocationGetValue) != null) ? (viewModelLocationGetValue.getCityName()) : (null);
            }
        }
        // Only a full invalidation sets 0x40, so the listener and the default date text are
        // applied once and do not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonLocationClose.setOnClickListener(mCallback33);
            // In the same full pass the setDate call further down also runs, because 0x40 is in
            // mask 0x64, and it comes after this text.
            this.mboundView6.setText(mboundView6.getResources().getString(R.string.card_location_time));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The row's visibility depends only on displayAddress; a null value is handed on
            // unchanged.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView4, viewModelDisplayAddressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView6, viewModelDisplayDateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The format string comes from resources and the time zone is null.
            com.fenrolia.air.utils.CustomViewBindingsKt.setDate(this.mboundView6, viewModelSelectedMeasureGetValueGetDate, mboundView6.getResources().getString(R.string.card_location_time_format), (java.util.TimeZone) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same Value object feeds both the gauge and the level text, so they stay
            // consistent.
            this.pollutionLevelCircleView.setValue(viewModelSelectedValueGetValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setAqiLevelText(this.textLevel, viewModelSelectedValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both texts come from one Address read, so street and city always belong to the same
            // location.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelLocationGetStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocationName, viewModelLocationGetCityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local first; with none set, a click does nothing. sourceId
        // is ignored because mCallback33 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLocationClosed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayAddress
        flag 1 (0x2L): viewModel.selectedValue
        flag 2 (0x4L): viewModel.selectedMeasure
        flag 3 (0x8L): viewModel.displayDate
        flag 4 (0x10L): viewModel.location
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
