/*
 * Connects the summary screen's views to a SummaryViewModel. Values from the view model's LiveData
 * fields go into the chart, the pollutant selector, the tab strip, the loading views and the
 * included sub-layouts, and the chart selection, pollutant type and tab mode chosen by the user
 * are written back. All pending work lives in one bitmask, mDirtyFlags: onFieldChange and
 * setViewModel set bits, invalidateAll resets it to the full-bind bit, and executeBindings takes
 * and clears it under the lock, then reads and applies only the groups whose bits are set. Each
 * LiveData is re-registered under a fixed slot number on every pass, and that slot is the case
 * onFieldChange later receives, so the two must stay in step. The four included bindings are
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.domain.entity.AqiUnit;
import com.fenrolia.air.domain.entity.Location;
import com.fenrolia.air.domain.entity.Measure;
import com.fenrolia.air.domain.entity.MeasureYearly;
import com.fenrolia.air.domain.entity.Sensitivity;
import com.fenrolia.air.domain.entity.Settings;
import com.fenrolia.air.domain.entity.SpeedUnit;
import com.fenrolia.air.domain.entity.TemperatureUnit;
import com.fenrolia.air.domain.entity.Unit;
import com.fenrolia.air.domain.entity.Value;
import com.fenrolia.air.domain.entity.Weather;
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel;
import com.fenrolia.air.utils.CustomViewBindingsKt;

import java.util.Date;
import java.util.TimeZone;

/**
 * Also acts as the click listener: mCallback40 is built with this object and source id 1, so
 * clicks on layoutPollution come back into _internalCallbackOnClick.
 */
public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the bindings array at 23 slots, indexes 0 to 22; every bindings[n] read in the
        // private constructor must fall in that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 3 hosts two included layouts whose bindings land in slots 15 (weather)
        // and 16 (averages); the constructor passes them to the superclass, where they become
        // layoutWeather and layoutAverages.
        sIncludes.setIncludes(3, 
            new String[] {"layout_summary_weather", "layout_summary_averages"},
            new int[] {15, 16},
            new int[] { com.fenrolia.air.R.layout.layout_summary_weather,
                com.fenrolia.air.R.layout.layout_summary_averages});
        // Slot 4, the layoutPollution frame, hosts the location pollution card, whose binding
        // lands in slot 14 and is kept as mboundView14.
        sIncludes.setIncludes(4, 
            new String[] {"layout_location_pollution"},
            new int[] {14},
            new int[] {com.fenrolia.air.R.layout.layout_location_pollution});
        // Slot 13 hosts the placeholder pollution card, whose binding lands in slot 17 and is kept
        // as mboundView17.
        sIncludes.setIncludes(13, 
            new String[] {"placeholder_location_pollution"},
            new int[] {17},
            new int[] {com.fenrolia.air.R.layout.placeholder_location_pollution});
        // Views located by ID go to slots 18 to 22, and the constructor casts those slots to the
        // toolbar, an ImageButton, the two guidelines and a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.data.R.id.toolbar, 18);
        sViewsWithIds.put(2131361920, 19);
        sViewsWithIds.put(com.fenrolia.air.R.id.guidelineStart, 20);
        sViewsWithIds.put(com.fenrolia.air.R.id.guidelineEnd, 21);
        sViewsWithIds.put(2131362219, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only in DAY mode, together with mboundView9, through the visibility int computed in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Gets its visibility straight from the isLoading Boolean, so it is the counterpart of the
     * scroll view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @Nullable
    private final com.fenrolia.air.utils.view.ShimmerLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Placeholder pollution card; the only value this binding gives it is setDetailsEnabled(false)
     * on the full-bind pass.
     */
    @NonNull
    private final com.fenrolia.air.databinding.PlaceholderLocationPollutionBinding mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Pollution card for the location; executeBindings gives it the AQI unit, pollution value,
     * location name, notifications flag and geolocated flag.
     */
    @NonNull
    private final com.fenrolia.air.databinding.LayoutLocationPollutionBinding mboundView14;
    @NonNull
    private final com.fenrolia.air.utils.view.chart.PollutionCursorView mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private androidx.databinding.InverseBindingListener chartselectedMeasureAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the chart reports a new selected measure, through the listener installed on
        // the full-bind pass, and copies the chart's current selection into
        // viewModel.selectedMeasure.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMeasure
            //         is viewModel.selectedMeasure.setValue((Measure) callbackArg_0)
            com.fenrolia.air.domain.entity.Measure callbackArg_0 = com.fenrolia.air.utils.CustomViewBindingsKt.getSelectedMeasure(chart);
            // localize variables for thread safety
            // viewModel.selectedMeasure
            androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> viewModelSelectedMeasure = null;
            // viewModel
            com.fenrolia.air.main.dashboard.summary.SummaryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedMeasure != null
            boolean viewModelSelectedMeasureJavaLangObjectNull = false;



            // mViewModel is read at call time, so after setViewModel the write goes to the new
            // view model; with no view model, or a null selectedMeasure, nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedMeasure = viewModel.getSelectedMeasure();

                viewModelSelectedMeasureJavaLangObjectNull = (viewModelSelectedMeasure) != (null);
                if (viewModelSelectedMeasureJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread; the write reaches
                    // onChangeViewModelSelectedMeasure, which sets bit 0x80, and the next pass
                    // pushes this measure back to the chart and the views that depend on it.
                    viewModelSelectedMeasure.setValue(((com.fenrolia.air.domain.entity.Measure) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the pollutant selector: the type read from layoutPollutants is stored in
     * viewModel.selectedType, and that write sets bit 0x800 for the next pass.
     */
    private androidx.databinding.InverseBindingListener layoutPollutantstypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedType
            //         is viewModel.selectedType.setValue((Value.Type) callbackArg_0)
            com.fenrolia.air.domain.entity.Value.Type callbackArg_0 = com.fenrolia.air.utils.CustomViewBindingsKt.getType(layoutPollutants);
            // localize variables for thread safety
            // viewModel
            com.fenrolia.air.main.dashboard.summary.SummaryViewModel viewModel = mViewModel;
            // viewModel.selectedType
            androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> viewModelSelectedType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedType != null
            boolean viewModelSelectedTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedType = viewModel.getSelectedType();

                viewModelSelectedTypeJavaLangObjectNull = (viewModelSelectedType) != (null);
                if (viewModelSelectedTypeJavaLangObjectNull) {




                    viewModelSelectedType.setValue(((com.fenrolia.air.domain.entity.Value.Type) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the tab strip: the mode read from tabLayout goes into viewModel.mode, which
     * sets bit 0x20, and the next pass updates the DAY-only visibility and the cursor's date
     * format.
     */
    private androidx.databinding.InverseBindingListener tabLayoutmodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mode
            //         is viewModel.mode.setValue((SummaryViewModel.Mode) callbackArg_0)
            com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode callbackArg_0 = com.fenrolia.air.utils.CustomViewBindingsKt.getMode(tabLayout);
            // localize variables for thread safety
            // viewModel.mode
            androidx.lifecycle.MutableLiveData<com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode> viewModelMode = null;
            // viewModel
            com.fenrolia.air.main.dashboard.summary.SummaryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mode != null
            boolean viewModelModeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMode = viewModel.getMode();

                viewModelModeJavaLangObjectNull = (viewModelMode) != (null);
                if (viewModelModeJavaLangObjectNull) {




                    viewModelMode.setValue(((com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated view tree into a 23-slot array using the include and ID tables above, then
     * hands that array to the private constructor.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local field slots, 0 to 11, that onFieldChange handles;
        // adding a slot means raising this count.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[19]
            , (com.fenrolia.air.utils.view.chart.PollutionBarChartView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.fenrolia.air.utils.view.activity.ActivityLayout) bindings[8]
            , (com.fenrolia.air.databinding.LayoutSummaryAveragesBinding) bindings[16]
            , (com.fenrolia.air.utils.view.pollution.selector.PollutantsLevelsLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenrolia.air.databinding.LayoutSummaryWeatherBinding) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        this.chart.setTag(null);
        this.layoutActivities.setTag(null);
        this.layoutPollutants.setTag(null);
        this.layoutPollution.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenrolia.air.utils.view.ShimmerLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.fenrolia.air.databinding.PlaceholderLocationPollutionBinding) bindings[17];
        // Attaches the included placeholder binding to this one as its container; mboundView14 is
        // attached the same way below.
        setContainedBinding(this.mboundView17);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView14 = (com.fenrolia.air.databinding.LayoutLocationPollutionBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView7 = (com.fenrolia.air.utils.view.chart.PollutionCursorView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Must come after every field is assigned, because invalidateAll dereferences
        // mboundView14, layoutWeather, layoutAverages and mboundView17 before it requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the initial -1, are replaced
                // by 0x2000 alone; every group mask in executeBindings contains 0x2000, so the
                // next pass rebinds everything and installs the view listeners.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated as well before the
        // rebind is requested.
        mboundView14.invalidateAll();
        layoutWeather.invalidateAll();
        layoutAverages.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; only then are the four
            // included bindings asked in turn, and the first one with work ends the search with
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (layoutWeather.hasPendingBindings()) {
            return true;
        }
        if (layoutAverages.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the view model's variable ID; any other ID leaves the binding untouched and
        // returns false, telling the caller the variable does not belong here.
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.dashboard.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.main.dashboard.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every group mask, so a new view model rereads all fields,
            // re-registers slots 1 to 3 and 5 to 11, and rereads location; it does not set 0x2000,
            // so the view listeners stay as installed and simply write to the new view model.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each of the four included bindings, so all five bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        layoutWeather.setLifecycleOwner(lifecycleOwner);
        layoutAverages.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to dirty bit: 0 weather include 0x1, 1 yearly 0x2, 2 timeZone 0x4, 3 isLoading 0x8,
        // 4 averages include 0x10, 5 mode 0x20, 6 notificationsEnabled 0x40, 7 selectedMeasure
        // 0x80, 8 settings 0x100, 9 locationName 0x200, 10 pollutionValue 0x400, 11 selectedType
        // 0x800; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWeather(((com.fenrolia.air.databinding.LayoutSummaryWeatherBinding) object), fieldId);
            case 1 :
                return onChangeViewModelYearly(((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.MeasureYearly>) object), fieldId);
            case 2 :
                return onChangeViewModelTimeZone(((androidx.lifecycle.MutableLiveData<java.util.TimeZone>) object), fieldId);
            case 3 :
                return onChangeViewModelIsLoading(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeLayoutAverages(((com.fenrolia.air.databinding.LayoutSummaryAveragesBinding) object), fieldId);
            case 5 :
                return onChangeViewModelMode(((androidx.lifecycle.MutableLiveData<com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode>) object), fieldId);
            case 6 :
                return onChangeViewModelNotificationsEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelSelectedMeasure(((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure>) object), fieldId);
            case 8 :
                return onChangeViewModelSettings(((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Settings>) object), fieldId);
            case 9 :
                return onChangeViewModelLocationName(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 10 :
                return onChangeViewModelPollutionValue(((androidx.lifecycle.LiveData<com.fenrolia.air.domain.entity.Value>) object), fieldId);
            case 11 :
                return onChangeViewModelSelectedType(((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWeather(com.fenrolia.air.databinding.LayoutSummaryWeatherBinding LayoutWeather, int fieldId) {
        // Only fieldId 0 counts; any other field ID leaves the flags alone and returns false, and
        // every onChange method below follows this rule, where a true result lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearly(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.MeasureYearly> ViewModelYearly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZone(androidx.lifecycle.MutableLiveData<java.util.TimeZone> ViewModelTimeZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAverages(com.fenrolia.air.databinding.LayoutSummaryAveragesBinding LayoutAverages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.MutableLiveData<com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMeasure(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> ViewModelSelectedMeasure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Settings> ViewModelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPollutionValue(androidx.lifecycle.LiveData<com.fenrolia.air.domain.entity.Value> ViewModelPollutionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedType(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> ViewModelSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryViewModel viewModel = mViewModel;
        MeasureYearly viewModelYearlyGetValue = null;
        Value viewModelYearlyAvg = null;
        TimeZone viewModelTimeZoneGetValue = null;
        SummaryViewModel.Mode viewModelModeGetValue = null;
        boolean viewModelModeDay = false;
        int viewModelModeDayVisibility = 0;
        Boolean viewModelIsLoadingGetValue = null;
        boolean notLoading = false;
        boolean viewModelLocationGeolocated = false;
        Boolean viewModelNotificationsEnabledGetValue = null;
        Measure viewModelSelectedMeasureGetValue = null;
        Weather viewModelSelectedMeasureWeather = null;
        Date viewModelSelectedMeasureDate = null;
        Sensitivity viewModelSettingsSensitivity = null;
        Unit viewModelSettingsAqiUnit = null;
        TemperatureUnit viewModelSettingsTemperatureUnit = null;
        SpeedUnit viewModelSettingsWindSpeedUnit = null;
        String viewModelLocationNameGetValue = null;
        Value viewModelPollutionValueGetValue = null;
        Value.Type viewModelSelectedTypeGetValue = null;

        // 0x3fee covers bits 0x2 to 0x2000 except 0x1 and 0x10, so when only an included layout
        // reported a change the view model is not read; no setter group below runs either, since
        // each needs a view-model bit.
        if ((dirtyFlags & 0x3feeL) != 0) {


                // Example: only yearly changing gives 0x2, and 0x2 & 0x3002 is non-zero, so this
                // block and the matching setter block run; the 0x3000 part lets a new view model
                // or a full bind reach it too.
                if ((dirtyFlags & 0x3002L) != 0) {

                        // read viewModel.yearly
                        MutableLiveData<MeasureYearly> viewModelYearly = null;
                    if (viewModel != null) {
                        // read viewModel.yearly
                        viewModelYearly = viewModel.getYearly();
                    }
                    // Slot 1 must match case 1 in onFieldChange; re-registering on each pass moves
                    // the observer to whichever LiveData the current view model returns.
                    updateLiveDataRegistration(1, viewModelYearly);


                    // A null yearly value leaves both the yearly object and its average null, and
                    // both are passed on as null.
                    if (viewModelYearly != null) {
                        // read viewModel.yearly.getValue()
                        viewModelYearlyGetValue = viewModelYearly.getValue();
                    }


                        // read viewModel.yearly.getValue() != null ? viewModel.yearly.getValue().getAvg() : null
                        viewModelYearlyAvg = viewModelYearlyGetValue != null ? viewModelYearlyGetValue.getAvg() : null;
                }
                // Time zone and mode are read together because the cursor's date format needs
                // both; the outer mask fires on either bit, while the inner 0x3020 test limits the
                // DAY check to mode changes.
                if ((dirtyFlags & 0x3024L) != 0) {

                        // read viewModel.timeZone and viewModel.mode
                        MutableLiveData<TimeZone> viewModelTimeZone = null;
                        MutableLiveData<SummaryViewModel.Mode> viewModelMode = null;
                    if (viewModel != null) {
                        viewModelTimeZone = viewModel.getTimeZone();
                        viewModelMode = viewModel.getMode();
                    }
                    updateLiveDataRegistration(2, viewModelTimeZone);
                    updateLiveDataRegistration(5, viewModelMode);


                    if (viewModelTimeZone != null) {
                        // read viewModel.timeZone.getValue()
                        viewModelTimeZoneGetValue = viewModelTimeZone.getValue();
                    }
                    if (viewModelMode != null) {
                        // read viewModel.mode.getValue()
                        viewModelModeGetValue = viewModelMode.getValue();
                    }
                    // A null mode is not DAY, so it hides the day-only views just as any other
                    // mode does.
                    if ((dirtyFlags & 0x3020L) != 0) {

                        // read viewModel.mode.getValue() == SummaryViewModel.Mode.DAY
                        viewModelModeDay = viewModelModeGetValue == SummaryViewModel.Mode.DAY;
                        dirtyFlags |= viewModelModeDay ? 0x8000L : 0x4000L;

                        // the day-only views are shown in DAY mode and gone otherwise
                        viewModelModeDayVisibility = viewModelModeDay ? View.VISIBLE : View.GONE;
                    }
                }
                // Example: isLoading holding null unboxes to false, so notLoading is true and the
                // scroll view shows; holding true gives notLoading false.
                if ((dirtyFlags & 0x3008L) != 0) {

                        // read viewModel.isLoading
                        MutableLiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                        notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
                // Location is a plain property with no observed slot, so geolocated is reread only
                // when a view model is set or everything is invalidated; a null view model or
                // location leaves it false.
                if ((dirtyFlags & 0x3000L) != 0) {

                        // read viewModel.location
                        Location viewModelLocation = null;
                    if (viewModel != null) {
                        viewModelLocation = viewModel.getLocation();
                    }
                    if (viewModelLocation != null) {
                        // read viewModel.location.geolocated
                        viewModelLocationGeolocated = viewModelLocation.getGeolocated();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                        // read viewModel.notificationsEnabled
                        MutableLiveData<Boolean> viewModelNotificationsEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.notificationsEnabled
                        viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                    }
                    // Slot 6; the raw Boolean, null included, is passed to the pollution card.
                    updateLiveDataRegistration(6, viewModelNotificationsEnabled);


                    if (viewModelNotificationsEnabled != null) {
                        // read viewModel.notificationsEnabled.getValue()
                        viewModelNotificationsEnabledGetValue = viewModelNotificationsEnabled.getValue();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                        // read viewModel.selectedMeasure
                        MutableLiveData<Measure> viewModelSelectedMeasure = null;
                    if (viewModel != null) {
                        // read viewModel.selectedMeasure
                        viewModelSelectedMeasure = viewModel.getSelectedMeasure();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedMeasure);


                    if (viewModelSelectedMeasure != null) {
                        // read viewModel.selectedMeasure.getValue()
                        viewModelSelectedMeasureGetValue = viewModelSelectedMeasure.getValue();
                    }


                    // Weather and date are taken only when a measure is selected; with none, the
                    // chart, selector, weather include and cursor all receive null.
                    if (viewModelSelectedMeasureGetValue != null) {
                        // read viewModel.selectedMeasure.getValue().getWeather()
                        viewModelSelectedMeasureWeather = viewModelSelectedMeasureGetValue.getWeather();
                        // read viewModel.selectedMeasure.getValue().getDate()
                        viewModelSelectedMeasureDate = viewModelSelectedMeasureGetValue.getDate();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                        // read viewModel.settings
                        MutableLiveData<Settings> viewModelSettings = null;
                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettings = viewModel.getSettings();
                    }
                    // Slot 8 must match case 8 in onFieldChange.
                    updateLiveDataRegistration(8, viewModelSettings);


                        Settings viewModelSettingsGetValue = null;
                    if (viewModelSettings != null) {
                        // read viewModel.settings.getValue()
                        viewModelSettingsGetValue = viewModelSettings.getValue();
                    }


                        AqiUnit viewModelSettingsAqi = null;
                    // Null settings leave sensitivity, both weather units and the AQI unit null;
                    // the AQI unit needs its own check because it is read from the nested AqiUnit.
                    if (viewModelSettingsGetValue != null) {
                        viewModelSettingsAqi = viewModelSettingsGetValue.getAqi();
                        viewModelSettingsSensitivity = viewModelSettingsGetValue.getSensitivity();
                        viewModelSettingsWindSpeedUnit = viewModelSettingsGetValue.getWindSpeedUnit();
                        viewModelSettingsTemperatureUnit = viewModelSettingsGetValue.getTemperatureUnit();
                    }
                    if (viewModelSettingsAqi != null) {
                        // read viewModel.settings.getValue().getAqi().getUnit()
                        viewModelSettingsAqiUnit = viewModelSettingsAqi.getUnit();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        // read viewModel.locationName
                        MutableLiveData<String> viewModelLocationName = null;
                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelLocationName = viewModel.getLocationName();
                    }
                    updateLiveDataRegistration(9, viewModelLocationName);


                    if (viewModelLocationName != null) {
                        // read viewModel.locationName.getValue()
                        viewModelLocationNameGetValue = viewModelLocationName.getValue();
                    }
                }
                // pollutionValue is typed as read-only LiveData, unlike the other fields, but it
                // is observed the same way under slot 10.
                if ((dirtyFlags & 0x3400L) != 0) {

                        // read viewModel.pollutionValue
                        LiveData<Value> viewModelPollutionValue = null;
                    if (viewModel != null) {
                        // read viewModel.pollutionValue
                        viewModelPollutionValue = viewModel.getPollutionValue();
                    }
                    updateLiveDataRegistration(10, viewModelPollutionValue);


                    if (viewModelPollutionValue != null) {
                        // read viewModel.pollutionValue.getValue()
                        viewModelPollutionValueGetValue = viewModelPollutionValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x3800L) != 0) {

                        // read viewModel.selectedType
                        MutableLiveData<Value.Type> viewModelSelectedType = null;
                    if (viewModel != null) {
                        // read viewModel.selectedType
                        viewModelSelectedType = viewModel.getSelectedType();
                    }
                    // Slot 11 must match case 11 in onFieldChange.
                    updateLiveDataRegistration(11, viewModelSelectedType);


                    if (viewModelSelectedType != null) {
                        // read viewModel.selectedType.getValue()
                        viewModelSelectedTypeGetValue = viewModelSelectedType.getValue();
                    }
                }
        }

            // One selected measure feeds four targets: the chart selection, the pollutant
            // selector, the weather include and the cursor date.
            if ((dirtyFlags & 0x3080L) != 0) {

                CustomViewBindingsKt.setSelectedMeasure(this.chart, viewModelSelectedMeasureGetValue);
                this.layoutPollutants.setMeasure(viewModelSelectedMeasureGetValue);
                this.layoutWeather.setWeather(viewModelSelectedMeasureWeather);
                this.mboundView7.setDate(viewModelSelectedMeasureDate);
            }
            // Runs only on a full bind, never for a view-model change alone: installs the three
            // inverse listeners and the click callback and sets fixed options, such as 50 visible
            // bars and disabled details on both pollution cards.
            if ((dirtyFlags & 0x2000L) != 0) {

                CustomViewBindingsKt.setSelectedMeasureListener(this.chart, chartselectedMeasureAttrChanged);
                this.chart.setVisibleNumbersOfBars(50);
                CustomViewBindingsKt.setTypeChangeListener(this.layoutPollutants, layoutPollutantstypeAttrChanged);
                this.layoutPollution.setOnClickListener(mCallback40);
                this.mboundView17.setDetailsEnabled(false);
                this.mboundView14.setDetailsEnabled(false);
                CustomViewBindingsKt.setModeChangeListener(this.tabLayout, tabLayoutmodeAttrChanged);
            }
            // The chart's time zone follows only bit 0x4 besides the view-model and full-bind
            // bits, unlike the cursor format below, which also follows mode.
            if ((dirtyFlags & 0x3004L) != 0) {

                this.chart.setTimeZone(viewModelTimeZoneGetValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                this.layoutActivities.setAverage(viewModelYearlyAvg);
                this.layoutAverages.setYearly(viewModelYearlyGetValue);
            }
            // One settings change updates five targets: the activities layout's sensitivity, the
            // AQI unit of the selector and the pollution card, and the weather include's
            // temperature and wind-speed units.
            if ((dirtyFlags & 0x3100L) != 0) {

                this.layoutActivities.setSensitivity(viewModelSettingsSensitivity);
                this.layoutPollutants.setAqiUnit(viewModelSettingsAqiUnit);
                this.layoutWeather.setTemperatureUnit(viewModelSettingsTemperatureUnit);
                this.layoutWeather.setWindSpeedUnit(viewModelSettingsWindSpeedUnit);
                this.mboundView14.setAqiUnit(viewModelSettingsAqiUnit);
            }
            // The same pollution value goes to the activities layout and the pollution card.
            if ((dirtyFlags & 0x3400L) != 0) {

                this.layoutActivities.setValue(viewModelPollutionValueGetValue);
                this.mboundView14.setValue(viewModelPollutionValueGetValue);
            }
            // Mode drives visibility two ways: layoutActivities through the boolean helper, and
            // the weather include root and views 9 and 10 through the VISIBLE or GONE int; the tab
            // strip is also set to the mode.
            if ((dirtyFlags & 0x3020L) != 0) {

                CustomViewBindingsKt.setVisibility(this.layoutActivities, viewModelModeDay);
                this.layoutWeather.getRoot().setVisibility(viewModelModeDayVisibility);
                this.mboundView10.setVisibility(viewModelModeDayVisibility);
                this.mboundView9.setVisibility(viewModelModeDayVisibility);
                CustomViewBindingsKt.setMode(this.tabLayout, viewModelModeGetValue);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                CustomViewBindingsKt.setType(this.layoutPollutants, viewModelSelectedTypeGetValue);
            }
            // The loading view and the scroll view read one flag in opposite senses: the loading
            // view gets the raw Boolean, and the scroll view gets its negation, in which null
            // counts as not loading.
            if ((dirtyFlags & 0x3008L) != 0) {

                CustomViewBindingsKt.setVisibility(this.mboundView11, viewModelIsLoadingGetValue);
                CustomViewBindingsKt.setVisibility(this.scrollView, notLoading);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                this.mboundView14.setLocationName(viewModelLocationNameGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                this.mboundView14.setNotificationsEnabled(viewModelNotificationsEnabledGetValue);
            }
            // Gated by 0x3000 alone, matching the location read above, so geolocated changes reach
            // the card only after a new view model or a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0) {

                this.mboundView14.setGeolocated(viewModelLocationGeolocated);
            }
            // Runs again when either mode or time zone changes, since the cursor's date format
            // takes both values.
            if ((dirtyFlags & 0x3024L) != 0) {

                CustomViewBindingsKt.setDateFormat(this.mboundView7, viewModelModeGetValue, viewModelTimeZoneGetValue);
            }
        // Included bindings execute last, after their variables were set above, so they render
        // this pass's values.
        executeBindingsOn(mboundView14);
        executeBindingsOn(layoutWeather);
        executeBindingsOn(layoutAverages);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrolia.air.main.dashboard.summary.SummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, and a click arriving before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked; mCallback40, created with id 1, is the only click callback
            // that reaches this method.
            viewModel.onPollutionLayoutClicked();
        }
    }
}
