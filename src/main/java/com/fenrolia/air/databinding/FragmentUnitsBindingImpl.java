/*
 * Binds the units settings screen, where three settings rows show the selected AQI, temperature
 * and speed units read from LiveData fields of the view model. Each row's click is routed back to
 * the view model, and the included toolbar gets the units title. Setting a view model or a
 * LiveData change sets dirty bits and requests a rebind. executeBindings then reads only the parts
 * those bits cover, re-registers the LiveData it reads and writes the matching rows. A click uses
 * whichever view model is current at that moment and does nothing if none is set.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the three click listeners created in the constructor can
 * report back here with their source id.
 */
public class FragmentUnitsBindingImpl extends FragmentUnitsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slots 1 to 3 the three settings rows, and slot 4 the
        // included toolbar; no views are located by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_settings_toolbar"},
            new int[] {4},
            new int[] {com.fenrolia.air.R.layout.layout_settings_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView1;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView2;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 is the toolbar and 1 to 3 the three LiveData fields, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenrolia.air.utils.view.SettingsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenrolia.air.utils.view.SettingsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fenrolia.air.utils.view.SettingsView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenrolia.air.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenrolia.air.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, which is the bit that attaches the listeners just created on
        // the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which lies inside every mask executeBindings tests, so a
                // full refresh reads all three LiveData fields, attaches the listeners and sets
                // the title.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings forwards to the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only id routed to setViewModel; other ids return false.
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.settings.units.UnitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrolia.air.main.settings.units.UnitsViewModel ViewModel) {
        // Bit 0x10 makes the next pass reread all three LiveData fields from the new model; the
        // property change under id 30 is then announced and a rebind requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the toolbar; the lifecycle owner is also what the LiveData registered in
        // executeBindings is observed with, and without one LiveData is not observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the slots passed to updateLiveDataRegistration; for example, a
        // change in the selected speed unit arrives as id 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAQI((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.AqiUnit>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTemperatureUnit((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.TemperatureUnit>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSpeedUnit((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.SpeedUnit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutSettingsToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.fenrolia.air.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler sets its own bit on a whole-value change and returns true to request a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelSelectedAQI(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.AqiUnit> ViewModelSelectedAQI, int fieldId) {
        if (fieldId == com.fenrolia.air.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTemperatureUnit(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.TemperatureUnit> ViewModelSelectedTemperatureUnit, int fieldId) {
        if (fieldId == com.fenrolia.air.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSpeedUnit(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.SpeedUnit> ViewModelSelectedSpeedUnit, int fieldId) {
        if (fieldId == com.fenrolia.air.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // Locals start as null so a row whose source is missing still receives a value; each is
        // assigned only inside its matching block.
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.AqiUnit> viewModelSelectedAQI = null;
        com.fenrolia.air.domain.entity.AqiUnit viewModelSelectedAQIGetValue = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.TemperatureUnit> viewModelSelectedTemperatureUnit = null;
        com.fenrolia.air.domain.entity.TemperatureUnit viewModelSelectedTemperatureUnitGetValue = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.SpeedUnit> viewModelSelectedSpeedUnit = null;
        com.fenrolia.air.domain.entity.SpeedUnit viewModelSelectedSpeedUnitGetValue = null;
        // Read once so the whole pass uses a single model even if mViewModel is replaced
        // meanwhile.
        com.fenrolia.air.main.settings.units.UnitsViewModel viewModel = mViewModel;

        // 0x3e covers every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 means the AQI changed, the model changed, or a full refresh. Example: after
            // setViewModel the flags are 0x10, and 0x10 & 0x32 is non-zero, so all three blocks
            // run; after a speed change they are 0x8, so only the 0x38 block runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAQI
                        viewModelSelectedAQI = viewModel.getSelectedAQI();
                    }
                    // Replaces the observation in slot 1 with this LiveData; a null, from a
                    // missing view model, drops the old observation.
                    updateLiveDataRegistration(1, viewModelSelectedAQI);


                    // With no LiveData the value stays null, and null is what the row receives.
                    if (viewModelSelectedAQI != null) {
                        // read viewModel.selectedAQI.getValue()
                        viewModelSelectedAQIGetValue = viewModelSelectedAQI.getValue();
                    }
            }
            // 0x34 means the temperature unit changed, the model changed, or a full refresh; this
            // block follows the same steps using slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTemperatureUnit
                        viewModelSelectedTemperatureUnit = viewModel.getSelectedTemperatureUnit();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedTemperatureUnit);


                    if (viewModelSelectedTemperatureUnit != null) {
                        // read viewModel.selectedTemperatureUnit.getValue()
                        viewModelSelectedTemperatureUnitGetValue = viewModelSelectedTemperatureUnit.getValue();
                    }
            }
            // 0x38 means the speed unit changed, the model changed, or a full refresh; this block
            // follows the same steps using slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSpeedUnit
                        viewModelSelectedSpeedUnit = viewModel.getSelectedSpeedUnit();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedSpeedUnit);


                    if (viewModelSelectedSpeedUnit != null) {
                        // read viewModel.selectedSpeedUnit.getValue()
                        viewModelSelectedSpeedUnitGetValue = viewModelSelectedSpeedUnit.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.fenrolia.air.utils.CustomViewBindingsKt.setAQI(this.mboundView1, viewModelSelectedAQIGetValue);
        }
        // Only a full refresh attaches the listeners and sets the title. A new view model needs no
        // new listeners because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.toolbar.setTitle(getRoot().getResources().getString(com.fenrolia.air.R.string.settings_preferences_units));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.fenrolia.air.utils.CustomViewBindingsKt.setTemperatureUnit(this.mboundView2, viewModelSelectedTemperatureUnitGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.fenrolia.air.utils.CustomViewBindingsKt.setSpeedUnit(this.mboundView3, viewModelSelectedSpeedUnitGetValue);
        }
        // Called after the title write so any bindings it leaves pending in the toolbar run in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; with none set, the click is dropped.
        com.fenrolia.air.main.settings.units.UnitsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids match those given to the listeners: 1 is the AQI row, 2 temperature and 3
        // speed, and each case passes the model's matching click value to onClick.
        switch(sourceId) {
            case 1: {
                // viewModel.onClick(viewModel.aqiClicked)
                viewModel.onClick(viewModel.getAqiClicked());
                break;
            }
            case 2: {
                // viewModel.onClick(viewModel.temperatureUnitClicked)
                viewModel.onClick(viewModel.getTemperatureUnitClicked());
                break;
            }
            case 3: {
                // viewModel.onClick(viewModel.speedUnitClicked)
                viewModel.onClick(viewModel.getSpeedUnitClicked());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.selectedAQI
        flag 2 (0x4L): viewModel.selectedTemperatureUnit
        flag 3 (0x8L): viewModel.selectedSpeedUnit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
