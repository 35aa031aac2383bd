/*
 * Binds the maps bottom sheet to a MapsViewModel. It finds the views once, observes six LiveData
 * of the view model, and copies their values into the views in executeBindings. A LiveData change
 * sets one bit in mDirtyFlags through onFieldChange, and executeBindings reads and clears those
 * bits so that only the affected views are rewritten. The pollutant selector and the station
 * switch write back into selectedType and displayStations through two inverse listeners, and a
 * click on the search card calls displayMapSelection. The included location layout gets the same
 * view model and lifecycle owner and is bound at the end of each pass.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

public class LayoutMapsBottomSheetBindingImpl extends LayoutMapsBottomSheetBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout. The view in slot 5 hosts layout_maps_bottom_sheet_location,
     * and the binding of that layout goes into slot 10 of the 19-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"layout_maps_bottom_sheet_location"},
            new int[] {10},
            new int[] {com.fenrolia.air.R.layout.layout_maps_bottom_sheet_location});
        // Views found by resource id, each mapped to a fixed slot of the bindings array. Slots 11
        // to 18 are filled only through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.R.id.viewIndicator, 11);
        sViewsWithIds.put(com.fenrolia.air.R.id.layoutTitle, 12);
        sViewsWithIds.put(com.fenrolia.air.R.id.dividerPollutants, 13);
        sViewsWithIds.put(com.fenrolia.air.R.id.scaleView, 14);
        sViewsWithIds.put(com.fenrolia.air.R.id.dividerScale, 15);
        sViewsWithIds.put(com.fenrolia.air.R.id.textHelpTitle, 16);
        sViewsWithIds.put(com.fenrolia.air.R.id.textHelpMessage, 17);
        sViewsWithIds.put(com.fenrolia.air.R.id.settingsViewHelp, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Binding of the included location layout. It is not a View, so the constructor registers it
     * with setContainedBinding instead of clearing a tag.
     */
    @NonNull
    private final com.fenrolia.air.databinding.LayoutMapsBottomSheetLocationBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Switch mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Click listener for cardSearch. It is built in the constructor and attached only in a pass
     * where flag 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener layoutPollutantstypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pollutant selector reports a new type. It reads the type from the view
        // with getType and stores it in viewModel.selectedType, and does nothing if the view model
        // or that LiveData is null. Once that LiveData is observed, the write sets flag 0x10, and
        // the next pass hands the value back to the selector through setType.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedType.getValue()
            //         is viewModel.selectedType.setValue((type)
            com.fenrolia.air.domain.entity.Value.Type type = com.fenrolia.air.utils.CustomViewBindingsKt.getType(layoutPollutants);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;
            // viewModel.selectedType != null
            boolean viewModelSelectedTypeJavaLangObjectNull = false;
            // viewModel.selectedType
            androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> viewModelSelectedType = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedType = viewModel.getSelectedType();

                viewModelSelectedTypeJavaLangObjectNull = (viewModelSelectedType) != (null);
                if (viewModelSelectedTypeJavaLangObjectNull) {




                    viewModelSelectedType.setValue(((com.fenrolia.air.domain.entity.Value.Type) (type)));
                }
            }
        }
    };
    /**
     * Same pattern for the station switch. getChecked reads mboundView8 and the result goes into
     * viewModel.displayStations, so a toggle updates the view model; once observed, that update
     * sets flag 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView8checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayStations.getValue()
            //         is viewModel.displayStations.setValue((displayStationsValue)
            boolean displayStationsValue = com.fenrolia.air.utils.CustomViewBindingsKt.getChecked(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;
            // viewModel.displayStations != null
            boolean viewModelDisplayStationsJavaLangObjectNull = false;
            // viewModel.displayStations
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayStations = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayStations = viewModel.getDisplayStations();

                viewModelDisplayStationsJavaLangObjectNull = (viewModelDisplayStations) != (null);
                if (viewModelDisplayStationsJavaLangObjectNull) {




                    viewModelDisplayStations.setValue(((boolean) (displayStationsValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 19-entry array whose slot numbers are the
     * indices used by the private constructor.
     */
    public LayoutMapsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutMapsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take each named view from its slot. For example, slot 0 is the root
        // LinearLayout mapsBottomSheet and slot 3 is cardSearch.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (com.fenrolia.air.utils.view.pollution.selector.PollutantsIconLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenrolia.air.utils.view.maps.ScaleView) bindings[14]
            , (com.fenrolia.air.utils.view.SettingsView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            );
        // Views found through binding tags get their tag reset to null once they are stored in a
        // field.
        this.cardSearch.setTag(null);
        this.layoutPollutants.setTag(null);
        this.mapsBottomSheet.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenrolia.air.databinding.LayoutMapsBottomSheetLocationBinding) bindings[10];
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.text.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass. The callback and both inverse listeners already exist at
        // this point, and that pass attaches them.
        invalidateAll();
    }

    /**
     * Sets only flag 0x80, but every mask in executeBindings includes 0x80, so all views are
     * rewritten and the listeners are attached again. The included binding is invalidated as well
     * before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending while any flag is set here or while the included binding has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.maps.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which is in every mask of executeBindings. The next pass therefore re-reads
     * all six LiveData and re-registers them against the new view model. Flag 0x80 stays clear, so
     * the listeners are not attached again.
     */
    public void setViewModel(@Nullable com.fenrolia.air.main.maps.MapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwarded to the included binding so that its LiveData use the same owner. Without an owner,
     * values are still read in each pass, but later changes are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the slot given to updateLiveDataRegistration to its handler; slots 0 to 5 correspond to
     * flags 0x1 to 0x20. An unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickedCityMap((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap>) object, fieldId);
            case 1 :
                return onChangeViewModelCountCities((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableStations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayStations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedType((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. The handler then sets the matching bit
     * and returns true so that a rebind follows; it ignores any other fieldId. The five handlers
     * below work the same way.
     */
    private boolean onChangeViewModelClickedCityMap(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap> ViewModelClickedCityMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountCities(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountCities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableStations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableStations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayStations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayStations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedType(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> ViewModelSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 drives the visibility of mboundView1 and mboundView5.
     */
    private boolean onChangeViewModelLocation(androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass and is not lost. All reads come first and all view updates
     * after, each guarded by the mask of the flags it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClickedCityMapName = null;
        java.lang.Integer viewModelCountCitiesGetValue = null;
        com.fenrolia.air.domain.entity.Address viewModelLocationGetValue = null;
        boolean viewModelLocationGetValueNull = false;
        boolean viewModelLocationGetValueNotNull = false;
        java.lang.Boolean viewModelEnableStationsGetValue = null;
        com.fenrolia.air.domain.entity.Value.Type viewModelSelectedTypeGetValue = null;
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;
        java.lang.String viewModelCountCitiesText = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap> viewModelClickedCityMap = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> viewModelSelectedType = null;
        androidx.lifecycle.MediatorLiveData<com.fenrolia.air.domain.entity.Address> viewModelLocation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountCities = null;
        java.lang.Boolean viewModelDisplayStationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayStations = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableStations = null;
        com.fenrolia.air.domain.entity.CityMap viewModelClickedCityMapGetValue = null;
        boolean viewModelClickedCityMapNameNull = false;
        boolean viewModelClickedCityMapGetValueNotNull = false;

        // 0xff covers flags 0 to 7. When none of them is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 0 plus flags 6 and 7. The city map is therefore re-read when it
            // changes, after a new view model, or on a full invalidation. Example: after
            // setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 is 0x40, so this block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickedCityMap
                        viewModelClickedCityMap = viewModel.getClickedCityMap();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when there is
                    // none, so later changes reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelClickedCityMap);


                    if (viewModelClickedCityMap != null) {
                        // read viewModel.clickedCityMap.getValue()
                        viewModelClickedCityMapGetValue = viewModelClickedCityMap.getValue();
                    }


                    // Because each step is null-checked, the name stays null when there is no view
                    // model, no clicked city map, or no name.
                    if (viewModelClickedCityMapGetValue != null) {
                        // read viewModel.clickedCityMap.getValue().getName()
                        viewModelClickedCityMapName = viewModelClickedCityMapGetValue.getName();
                    }
                    // read viewModel.clickedCityMap.getValue() != null
                    viewModelClickedCityMapGetValueNotNull = (viewModelClickedCityMapGetValue) != (null);
                    // read viewModel.clickedCityMap.getValue().getName() == null
                    viewModelClickedCityMapNameNull = (viewModelClickedCityMapName) == (null);
                // Records in the local copy whether flag 8 or flag 9 applies to the name.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelClickedCityMapNameNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countCities
                        viewModelCountCities = viewModel.getCountCities();
                    }
                    updateLiveDataRegistration(1, viewModelCountCities);


                    if (viewModelCountCities != null) {
                        // read viewModel.countCities.getValue()
                        viewModelCountCitiesGetValue = viewModelCountCities.getValue();
                    }


                    // Formats the count into maps_cities_count using mboundView2's resources. The
                    // count is a boxed Integer and can be null at this point.
                    viewModelCountCitiesText = mboundView2.getResources().getString(R.string.maps_cities_count, viewModelCountCitiesGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableStations
                        viewModelEnableStations = viewModel.getEnableStations();
                    }
                    updateLiveDataRegistration(2, viewModelEnableStations);


                    if (viewModelEnableStations != null) {
                        // read viewModel.enableStations.getValue()
                        viewModelEnableStationsGetValue = viewModelEnableStations.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayStations
                        viewModelDisplayStations = viewModel.getDisplayStations();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayStations);


                    if (viewModelDisplayStations != null) {
                        // read viewModel.displayStations.getValue()
                        viewModelDisplayStationsGetValue = viewModelDisplayStations.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedType
                        viewModelSelectedType = viewModel.getSelectedType();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedType);


                    if (viewModelSelectedType != null) {
                        // read viewModel.selectedType.getValue()
                        viewModelSelectedTypeGetValue = viewModelSelectedType.getValue();
                    }
            }
            // Both booleans come from the same value, so exactly one of them is true.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(5, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }


                    // read viewModel.location.getValue() != null
                    viewModelLocationGetValueNotNull = (viewModelLocationGetValue) != (null);
                    // read viewModel.location.getValue() == null
                    viewModelLocationGetValueNull = (viewModelLocationGetValue) == (null);
            }
        }

        // When the city map part is dirty and the name is null, the text falls back to the
        // maps_search string. Example: with no city map clicked, the text shows that string and
        // setStateDrawable receives false.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModelClickedCityMapNameNull) {
                // read text.getResources()
                viewModelClickedCityMapName = text.getResources().getString(R.string.maps_search);
            }
        }
        else {
            // Outside this mask the name is never used, because the text is set only under the
            // same mask.
            viewModelClickedCityMapName = null;
        }
        // Only a full invalidation attaches the click callback and the two inverse listeners;
        // setViewModel alone does not.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardSearch.setOnClickListener(mCallback2);
            com.fenrolia.air.utils.CustomViewBindingsKt.setTypeChangeListener(this.layoutPollutants, layoutPollutantstypeAttrChanged);
            com.fenrolia.air.utils.CustomViewBindingsKt.setCheckedListener(this.mboundView8, mboundView8checkedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes selectedType to the selector, even when it is null.
            com.fenrolia.air.utils.CustomViewBindingsKt.setType(this.layoutPollutants, viewModelSelectedTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView1 is shown while location is null. mboundView5, which hosts the included
            // location layout, is shown once location has a value.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView1, viewModelLocationGetValueNull);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView5, viewModelLocationGetValueNotNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountCitiesText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 is flags 6 and 7. The included binding only needs a new view model, not a
            // LiveData value.
            this.mboundView51.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The same enableStations value, which may be null, drives the visibility of both
            // mboundView7 and mboundView9.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.mboundView7, viewModelEnableStationsGetValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.mboundView9, viewModelEnableStationsGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setChecked(this.mboundView8, viewModelDisplayStationsGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelClickedCityMapName);
            // Passes setStateDrawable whether a city map is clicked, the Primary500 colour and the
            // ic_pin_outline and ic_building drawables.
            com.fenrolia.air.utils.CustomViewBindingsKt.setStateDrawable(this.text, viewModelClickedCityMapGetValueNotNull, getColorFromResource(text, R.color.Primary500), getDrawableFromResource(text, R.drawable.ic_pin_outline), getDrawableFromResource(text, R.drawable.ic_building), 0);
        }
        // The included binding runs its own pending pass after this pass has given it the view
        // model.
        executeBindingsOn(mboundView51);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the call use the same object.
        // With no view model, the click does nothing, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.displayMapSelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickedCityMap
        flag 1 (0x2L): viewModel.countCities
        flag 2 (0x4L): viewModel.enableStations
        flag 3 (0x8L): viewModel.displayStations
        flag 4 (0x10L): viewModel.selectedType
        flag 5 (0x20L): viewModel.location
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.clickedCityMap.getValue().getName() != null
        flag 9 (0x200L): viewModel.clickedCityMap.getValue().getName() == null
    flag mapping end*/
}
