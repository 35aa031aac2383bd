/*
 * Binds one dashboard location card to a LocationItemViewModel, so LiveData changes in the view
 * model update a bar chart, three included layouts and the loading/content visibility. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and call requestRebind; executeBindings then
 * takes and clears those bits under the lock and re-reads only the LiveData whose bits (or the
 * view-model or setup bits) are set. It re-registers observers and pushes the values into the
 * views before running the child bindings. Data also flows back the other way: the chart's
 * selection is written into viewModel.selectedMeasure through chartSelectedMeasureListener, and a
 * click on the card hands viewModel.getComponent() to the item click listener.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemDashboardLocationBindingImpl extends ItemDashboardLocationBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 17 slots, the same count passed to mapBindings in the public constructor,
        // so valid slot indices are 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout included in the view at slot 1 (layoutContent) gets its binding stored in
        // slot 6; the next two entries do the same for slot 3 into 7 and slot 5 into 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_location_pollution"},
            new int[] {6},
            new int[] {com.fenrolia.air.R.layout.layout_location_pollution});
        sIncludes.setIncludes(3, 
            new String[] {"layout_daily_forecasts"},
            new int[] {7},
            new int[] {com.fenrolia.air.R.layout.layout_daily_forecasts});
        sIncludes.setIncludes(5, 
            new String[] {"placeholder_location_pollution"},
            new int[] {8},
            new int[] {com.fenrolia.air.R.layout.placeholder_location_pollution});
        // Views with an id but no binding expression are mapped to slots 9 to 16, so mapBindings
        // still places them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.R.id.guidelineStart, 9);
        sViewsWithIds.put(com.fenrolia.air.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.fenrolia.air.R.id.textForecastTitle, 11);
        sViewsWithIds.put(com.fenrolia.air.R.id.textForecastSubtitle, 12);
        sViewsWithIds.put(com.fenrolia.air.R.id.placeholderForecast, 13);
        sViewsWithIds.put(com.fenrolia.air.R.id.placeholderDay1, 14);
        sViewsWithIds.put(com.fenrolia.air.R.id.placeholderDay2, 15);
        sViewsWithIds.put(com.fenrolia.air.R.id.placeholderDay3, 16);
    }
    // views
    @Nullable
    private final androidx.cardview.widget.CardView cardRoot;
    /**
     * Slot 1; made visible with the negation of isLoading, so it shows when loading is false or
     * null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    /**
     * Slot 7; receives the time zone and the daily forecast list in executeBindings.
     */
    @Nullable
    private final com.fenrolia.air.databinding.LayoutDailyForecastsBinding forecastsBinding;
    /**
     * Slot 5, the view that holds the included placeholder layout.
     */
    @NonNull
    private final android.widget.LinearLayout placeholderContainer;
    /**
     * Slot 8; this class gives it no variables, it is only invalidated, given the lifecycle owner
     * and executed together with this binding.
     */
    @Nullable
    private final com.fenrolia.air.databinding.PlaceholderLocationPollutionBinding placeholderPollutionBinding;
    // click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // listeners
    private InverseBindingListener chartSelectedMeasureListener = new InverseBindingListener() {
        // Runs when the chart reports a user selection: it reads the chart's current measure and
        // stores it in viewModel.selectedMeasure. Nothing is written when the view model or its
        // LiveData is null. If this binding observes that LiveData, the write sets bit 0x10, so
        // the next pass hands the same measure back to the chart.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMeasure
            // is viewModel.selectedMeasure.value = chart.selectedMeasure
            com.fenrolia.air.domain.entity.Measure callbackArg_0 = com.fenrolia.air.utils.CustomViewBindingsKt.getSelectedMeasure(ItemDashboardLocationBindingImpl.this.chart);
            // localize variables for thread safety
            // viewModel
            com.fenrolia.air.main.dashboard.LocationItemViewModel viewModel = mViewModel;
            // viewModel.selectedMeasure != null
            boolean viewModelSelectedMeasureJavaLangObjectNull = false;
            // viewModel.selectedMeasure
            androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> viewModelSelectedMeasure = null;



            viewModelSelectedMeasureJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedMeasureJavaLangObjectNull) {




                // The getter may itself return null, so the flag is recomputed from its result
                // before the write.
                viewModelSelectedMeasure = viewModel.getSelectedMeasure();

                viewModelSelectedMeasureJavaLangObjectNull = (viewModelSelectedMeasure) != (null);
            }
            if (viewModelSelectedMeasureJavaLangObjectNull) {




                // LiveData.setValue must be called on the main thread, which holds because the
                // chart calls this listener.
                viewModelSelectedMeasure.setValue(((com.fenrolia.air.domain.entity.Measure) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits 0x1 to 0x400 stand for local field slots 0 to 10, 0x800 for the listener, 0x1000 for
     * the view model and 0x2000 for the one-time setup. The starting value -1 marks everything
     * dirty, but the constructor's invalidateAll replaces it with 0x2000 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ItemDashboardLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-entry array, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDashboardLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local slots (0 to 10) handled in onFieldChange. The
        // bindings indices must follow the slot numbers from the tables above and the layout, or
        // the casts fail.
        super(bindingComponent, root, 11
            , (com.fenrolia.air.utils.view.chart.PollutionBarChartView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenrolia.air.utils.view.ShimmerLayout) bindings[4]
            , (com.fenrolia.air.databinding.LayoutLocationPollutionBinding) bindings[6]
            , (com.fenrolia.air.utils.view.PlaceholderView) bindings[14]
            , (com.fenrolia.air.utils.view.PlaceholderView) bindings[15]
            , (com.fenrolia.air.utils.view.PlaceholderView) bindings[16]
            , (com.fenrolia.air.utils.view.PlaceholderView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The markers that let mapBindings find bound views are cleared once each view is
        // captured.
        this.chart.setTag(null);
        this.layoutForecasts.setTag(null);
        this.layoutPlaceholder.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.forecastsBinding = (com.fenrolia.air.databinding.LayoutDailyForecastsBinding) bindings[7];
        // Links the child binding to this one, so it is rebound as part of this binding's passes.
        setContainedBinding(this.forecastsBinding);
        this.placeholderContainer = (android.widget.LinearLayout) bindings[5];
        this.placeholderContainer.setTag(null);
        this.placeholderPollutionBinding = (com.fenrolia.air.databinding.PlaceholderLocationPollutionBinding) bindings[8];
        setContainedBinding(this.placeholderPollutionBinding);
        // Associates this binding with the root view, so later lookups of the binding for that
        // view find this instance.
        setRootTag(root);
        // listeners
        mCallback = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also installs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x2000 alone already forces every
                // section of executeBindings to run. For example 0x2000 & 0x3001 = 0x2000, which
                // is nonzero, so the aqiUnit section runs; the same holds for every mask that
                // contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated too, so their own views are fully rebound in the same pass.
        layoutPollution.invalidateAll();
        forecastsBinding.invalidateAll();
        placeholderPollutionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including a listener-only change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (layoutPollution.hasPendingBindings()) {
            return true;
        }
        if (forecastsBinding.hasPendingBindings()) {
            return true;
        }
        if (placeholderPollutionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 30 are the ids this layout uses for listener and viewModel, the same ids passed to
        // notifyPropertyChanged below. Any other id returns false, so the caller knows the
        // variable was not accepted.
        if (3 == variableId) {
            setListener((com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.dashboard.LocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x800 is not in any mask that executeBindings tests, so no view changes; the
            // click callback reads mListener when the click happens.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenrolia.air.main.dashboard.LocationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every read mask (0x3001 through 0x3400, and 0x3000), so a new view
            // model causes every LiveData to be re-read and every observer slot to move to the new
            // view model's objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe their LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPollution.setLifecycleOwner(lifecycleOwner);
        forecastsBinding.setLifecycleOwner(lifecycleOwner);
        placeholderPollutionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, or slot 2 for the
        // pollution binding. A true result tells the base class to schedule a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAqiUnit((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Unit>) object, fieldId);
            case 1 :
                return onChangeViewModelMeasures((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>>) object, fieldId);
            case 2 :
                return onChangeLayoutPollution((com.fenrolia.air.databinding.LayoutLocationPollutionBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLocalTime((androidx.lifecycle.MediatorLiveData<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedMeasure((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure>) object, fieldId);
            case 5 :
                return onChangeViewModelDailyForecasts((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>>) object, fieldId);
            case 6 :
                return onChangeViewModelLocationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPollutionValue((androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value>) object, fieldId);
            case 8 :
                return onChangeViewModelNotificationsLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelGeolocated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAqiUnit(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Unit> ViewModelAqiUnit, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasures(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>> ViewModelMeasures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPollution(com.fenrolia.air.databinding.LayoutLocationPollutionBinding LayoutPollution, int fieldId) {
        // Bit 0x4 is outside 0x37fb and every other mask, so a change here only schedules a pass
        // that re-executes the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalTime(androidx.lifecycle.MediatorLiveData<java.util.Date> ViewModelLocalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMeasure(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> ViewModelSelectedMeasure, int fieldId) {
        // Also reached after chartSelectedMeasureListener writes the chart's selection back into
        // this LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyForecasts(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>> ViewModelDailyForecasts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPollutionValue(androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value> ViewModelPollutionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationsLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x200 drives both the placeholder and the content visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeolocated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGeolocated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so changes that arrive while views are
        // being updated set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.fenrolia.air.domain.entity.Unit viewModelAqiUnit
        com.fenrolia.air.domain.entity.Unit viewModelAqiUnit = null;
        // field com.fenrolia.air.domain.entity.Value viewModelPollutionValue
        com.fenrolia.air.domain.entity.Value viewModelPollutionValue = null;
        // field java.util.Date viewModelLocalTime
        java.util.Date viewModelLocalTime = null;
        // field com.fenrolia.air.domain.entity.Measure viewModelSelectedMeasure
        com.fenrolia.air.domain.entity.Measure viewModelSelectedMeasure = null;
        // field java.lang.Boolean viewModelNotificationsLocation
        java.lang.Boolean viewModelNotificationsLocation = null;
        // field java.lang.Boolean viewModelIsLoading
        java.lang.Boolean viewModelIsLoading = null;
        // field boolean viewModelIsLoadingBoolean
        boolean viewModelIsLoadingBoolean = false;
        // field java.util.List<com.fenrolia.air.domain.entity.Measure> viewModelMeasures
        java.util.List<com.fenrolia.air.domain.entity.Measure> viewModelMeasures = null;
        // field java.util.List<com.fenrolia.air.domain.entity.Measure> viewModelDailyForecasts
        java.util.List<com.fenrolia.air.domain.entity.Measure> viewModelDailyForecasts = null;
        // field com.fenrolia.air.utils.view.list.DataBindingAdapter$OnItemClickListener listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // field java.util.TimeZone viewModelTimeZone
        java.util.TimeZone viewModelTimeZone = null;
        // field com.fenrolia.air.main.dashboard.LocationItemViewModel viewModel
        com.fenrolia.air.main.dashboard.LocationItemViewModel viewModel = mViewModel;
        // field java.lang.String viewModelLocationName
        java.lang.String viewModelLocationName = null;
        // field java.lang.Boolean viewModelGeolocated
        java.lang.Boolean viewModelGeolocated = null;

        // 0x37fb covers every value bit plus 0x1000 and 0x2000. It leaves out 0x4 and 0x800
        // because neither needs a LiveData read.
        if ((dirtyFlags & 0x37fbL) != 0) {


            // Each section runs when its own bit, the view-model bit or the setup bit is set; for
            // example, an aqiUnit change (0x1) matches 0x3001.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Unit> viewModelAqiUnitLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.aqiUnit
                        viewModelAqiUnitLiveData = viewModel.getAqiUnit();
                    }
                // Called even when the LiveData is null, so a removed view model's observer in
                // slot 0 is dropped; a new LiveData replaces the old one in the slot.
                updateLiveDataRegistration(0, viewModelAqiUnitLiveData);

                if (viewModelAqiUnitLiveData != null) {
                    viewModelAqiUnit = viewModelAqiUnitLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>> viewModelMeasuresLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.measures
                        viewModelMeasuresLiveData = viewModel.getMeasures();
                    }
                updateLiveDataRegistration(1, viewModelMeasuresLiveData);

                if (viewModelMeasuresLiveData != null) {
                    viewModelMeasures = viewModelMeasuresLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.util.Date> viewModelLocalTimeLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.localTime
                        viewModelLocalTimeLiveData = viewModel.getLocalTime();
                    }
                updateLiveDataRegistration(3, viewModelLocalTimeLiveData);

                if (viewModelLocalTimeLiveData != null) {
                    viewModelLocalTime = viewModelLocalTimeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> viewModelSelectedMeasureLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.selectedMeasure
                        viewModelSelectedMeasureLiveData = viewModel.getSelectedMeasure();
                    }
                updateLiveDataRegistration(4, viewModelSelectedMeasureLiveData);

                if (viewModelSelectedMeasureLiveData != null) {
                    viewModelSelectedMeasure = viewModelSelectedMeasureLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.Measure>> viewModelDailyForecastsLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.dailyForecasts
                        viewModelDailyForecastsLiveData = viewModel.getDailyForecasts();
                    }
                updateLiveDataRegistration(5, viewModelDailyForecastsLiveData);

                if (viewModelDailyForecastsLiveData != null) {
                    viewModelDailyForecasts = viewModelDailyForecastsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationNameLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelLocationNameLiveData = viewModel.getLocationName();
                    }
                updateLiveDataRegistration(6, viewModelLocationNameLiveData);

                if (viewModelLocationNameLiveData != null) {
                    viewModelLocationName = viewModelLocationNameLiveData.getValue();
                }
            }
            // timeZone is a plain getter and not observed, so it is re-read only when the view
            // model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeZone
                        viewModelTimeZone = viewModel.getTimeZone();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Value> viewModelPollutionValueLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.pollutionValue
                        viewModelPollutionValueLiveData = viewModel.getPollutionValue();
                    }
                updateLiveDataRegistration(7, viewModelPollutionValueLiveData);

                if (viewModelPollutionValueLiveData != null) {
                    viewModelPollutionValue = viewModelPollutionValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationsLocationLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.notificationsLocation
                        viewModelNotificationsLocationLiveData = viewModel.getNotificationsLocation();
                    }
                updateLiveDataRegistration(8, viewModelNotificationsLocationLiveData);

                if (viewModelNotificationsLocationLiveData != null) {
                    viewModelNotificationsLocation = viewModelNotificationsLocationLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingLiveData = viewModel.isLoading();
                    }
                updateLiveDataRegistration(9, viewModelIsLoadingLiveData);

                if (viewModelIsLoadingLiveData != null) {
                    viewModelIsLoading = viewModelIsLoadingLiveData.getValue();
                }

                // read viewModel.isLoading.booleanValue()
                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                // read !viewModel.isLoading.booleanValue()
                viewModelIsLoadingBoolean = !viewModelIsLoadingBoolean;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGeolocatedLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.geolocated
                        viewModelGeolocatedLiveData = viewModel.getGeolocated();
                    }
                updateLiveDataRegistration(10, viewModelGeolocatedLiveData);

                if (viewModelGeolocatedLiveData != null) {
                    viewModelGeolocated = viewModelGeolocatedLiveData.getValue();
                }
            }
        }
        // Only runs after invalidateAll: it fixes the chart at 50 visible bars, installs the
        // inverse selection listener, enables details in the pollution layout and attaches the
        // click callback to the card.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.chart.setVisibleNumbersOfBars(50);
            com.fenrolia.air.utils.CustomViewBindingsKt.setSelectedMeasureListener(this.chart, chartSelectedMeasureListener);
            this.layoutPollution.setDetailsEnabled(true);
            this.cardRoot.setOnClickListener(mCallback);
        }
        // Each view update uses the same mask as its read above, so a view only receives a value
        // that was read in this pass, never the null default of a skipped section.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setBarChartData(this.chart, viewModelMeasures);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setSelectedMeasure(this.chart, viewModelSelectedMeasure);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.chart.setTimeZone(viewModelTimeZone);
            this.layoutPollution.setTimeZone(viewModelTimeZone);
            this.forecastsBinding.setTimeZone(viewModelTimeZone);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The placeholder gets the loading value and the content gets its negation, so the two
            // swap as loading starts and ends.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.layoutPlaceholder, viewModelIsLoading);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.layoutContent, viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.layoutPollution.setAqiUnit(viewModelAqiUnit);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.layoutPollution.setLocationName(viewModelLocationName);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.layoutPollution.setNotificationsEnabled(viewModelNotificationsLocation);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.layoutPollution.setGeolocated(viewModelGeolocated);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.layoutPollution.setLocalTime(viewModelLocalTime);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.layoutPollution.setValue(viewModelPollutionValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.forecastsBinding.setMeasures(viewModelDailyForecasts);
        }
        // Children run after their variables are set above, so they show this pass's values in the
        // same frame.
        executeBindingsOn(layoutPollution);
        executeBindingsOn(forecastsBinding);
        executeBindingsOn(placeholderPollutionBinding);
    }
    /**
     * sourceId is 1, the id mCallback was created with, and is not checked because it is the only
     * callback. The click is ignored unless both the listener and the view model are set;
     * otherwise the listener receives the view model's component.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.fenrolia.air.utils.view.list.DataBindingAdapter.OnItemClickListener listener = mListener;
        // viewModel
        com.fenrolia.air.main.dashboard.LocationItemViewModel viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((listenerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {




            listener.onItemClick(viewModel.getComponent());
        }
    }
}
