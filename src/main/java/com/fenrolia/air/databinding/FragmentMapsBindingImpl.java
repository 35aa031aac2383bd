/*
 * Binds the maps fragment layout to a MapsViewModel and keeps its PollutionMapView in sync with
 * the model in both directions. Seven LiveData fields, the view model itself and a full-invalidate
 * marker each own one bit in mDirtyFlags. Setters and LiveData callbacks set those bits and ask
 * for a rebind. executeBindings then takes and clears the bits, re-registers the LiveData
 * observers and pushes only the affected values into the map view. Four inverse listeners,
 * installed once per full invalidation, copy values the map view reports back into the view
 * model's MutableLiveData, and the view model is also handed on to the included bottom-sheet
 * binding.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.BR;
import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Address;
import com.fenrolia.air.domain.entity.CityMap;
import com.fenrolia.air.domain.entity.Measure;
import com.fenrolia.air.domain.entity.Point;
import com.fenrolia.air.main.maps.MapsViewModel;
import com.fenrolia.air.utils.CustomViewBindingsKt;

public class FragmentMapsBindingImpl extends FragmentMapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots that mapBindings fills; the root at index 0 includes the
        // bottom-sheet layout, which lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_maps_bottom_sheet"},
            new int[] {2},
            new int[] {R.layout.layout_maps_bottom_sheet});
        // These views carry no expressions, but mapping their ids to slots 3 and 4 lets
        // mapBindings place them in the bindings array so the superclass constructor can receive
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textBadge, 3);
        sViewsWithIds.put(R.id.layoutBackground, 4);
    }
    // views
    @NonNull
    private final com.fenrolia.air.databinding.LayoutMapsBottomSheetBinding mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener mapViewmapAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current map back from the view and writes it into viewModel.clickedCityMap. If
        // the view model or its LiveData is null the value is dropped. LiveData.setValue must run
        // on the main thread, and the write notifies the observer registered under local id 0,
        // which sets bit 0x1 and schedules a pass that calls setMap again.
        @Override
        public void onChange() {
            // Inverse of viewModel.clickedCityMap
            CityMap viewModelClickedCityMap = CustomViewBindingsKt.getMap(mapView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clickedCityMap
            MutableLiveData<CityMap> viewModelClickedCityMap2 = null;
            // viewModel.clickedCityMap != null
            boolean viewModelClickedCityMapJavaLangObjectNull = false;
            // viewModel
            MapsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClickedCityMap2 = viewModel.getClickedCityMap();

                viewModelClickedCityMapJavaLangObjectNull = (viewModelClickedCityMap2) != (null);
                if (viewModelClickedCityMapJavaLangObjectNull) {




                    viewModelClickedCityMap2.setValue(((com.fenrolia.air.domain.entity.CityMap) viewModelClickedCityMap));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mapViewmeasureAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the map listener, for the measure: a change in the view lands in
        // selectedMeasure and triggers bit 0x10 on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMeasure.value
            Measure viewModelSelectedMeasureValue = CustomViewBindingsKt.getMeasure(mapView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedMeasure != null
            boolean viewModelSelectedMeasureValueJavaLangObjectNull = false;
            // viewModel
            MapsViewModel viewModel = mViewModel;
            // viewModel.selectedMeasure
            MutableLiveData<Measure> viewModelSelectedMeasure = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedMeasure = viewModel.getSelectedMeasure();

                viewModelSelectedMeasureValueJavaLangObjectNull = (viewModelSelectedMeasure) != (null);
                if (viewModelSelectedMeasureValueJavaLangObjectNull) {




                    viewModelSelectedMeasure.setValue(((com.fenrolia.air.domain.entity.Measure) viewModelSelectedMeasureValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mapViewpointAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the point, writing into selectedPoint, whose observer sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPoint.value
            Point viewModelSelectedPointValue = CustomViewBindingsKt.getPoint(mapView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPoint != null
            boolean viewModelSelectedPointValueJavaLangObjectNull = false;
            // viewModel
            MapsViewModel viewModel = mViewModel;
            // viewModel.selectedPoint
            MutableLiveData<Point> viewModelSelectedPoint = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPoint = viewModel.getSelectedPoint();

                viewModelSelectedPointValueJavaLangObjectNull = (viewModelSelectedPoint) != (null);
                if (viewModelSelectedPointValueJavaLangObjectNull) {




                    viewModelSelectedPoint.setValue(((com.fenrolia.air.domain.entity.Point) viewModelSelectedPointValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mapViewaddressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the address, writing into address, whose observer sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.value
            Address viewModelAddressValue = CustomViewBindingsKt.getAddress(mapView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressValueJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<Address> viewModelAddress = null;
            // viewModel
            MapsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressValueJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressValueJavaLangObjectNull) {




                    viewModelAddress.setValue(((com.fenrolia.air.domain.entity.Address) viewModelAddressValue));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a five-element array: 0 the root
     * CoordinatorLayout, 1 the map view, 2 the included bottom-sheet binding, 3 textBadge, 4
     * layoutBackground.
     */
    public FragmentMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenrolia.air.utils.view.maps.PollutionMapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used while locating bound views are cleared once the views are captured.
        this.layoutRoot.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (com.fenrolia.air.databinding.LayoutMapsBottomSheetBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Schedules the first pass with every binding marked dirty.
        invalidateAll();
    }

    /**
     * Only bit 0x100 is set, but every mask tested in executeBindings includes 0x100, so this one
     * bit forces all reads, all view updates and the listener install. For example 0x100 & 0x182
     * is nonzero, so setCityMaps runs. The assignment replaces any bits already set, which 0x100
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included bottom sheet still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 30 is the BR id this class also reports from setViewModel; any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.maps.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every per-field mask (for example 0x80 & 0x1c0 is nonzero), so swapping
     * the view model re-reads all seven LiveData fields and moves their observers. It also passes
     * the new model to the bottom sheet. It does not set 0x100, so the inverse listeners stay
     * installed; they read mViewModel each time they fire.
     */
    @Override
    public void setViewModel(@Nullable com.fenrolia.air.main.maps.MapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The bottom sheet needs the same owner so its own LiveData observers become active.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Returning
     * true tells the base class to request a rebind; an unknown id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickedCityMap((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap>) object, fieldId);
            case 1 :
                return onChangeViewModelCityMaps((androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.CityMap>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedType((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Address>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedMeasure((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedPoint((androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Point>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayStations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is what a LiveData change reports, and sets this field's bit.
     * The six handlers below repeat this with bits 0x2 to 0x40 in flag-mapping order.
     */
    private boolean onChangeViewModelClickedCityMap(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap> ViewModelClickedCityMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityMaps(androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.CityMap>> ViewModelCityMaps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedType(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> ViewModelSelectedType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Address> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMeasure(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> ViewModelSelectedMeasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPoint(androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Point> ViewModelSelectedPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayStations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.CityMap> viewModelClickedCityMap = null;
        java.util.List<com.fenrolia.air.domain.entity.CityMap> viewModelCityMapsValue = null;
        com.fenrolia.air.domain.entity.CityMap viewModelClickedCityMapValue = null;
        com.fenrolia.air.domain.entity.Value.Type viewModelSelectedTypeValue = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Address> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Point> viewModelSelectedPoint = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Measure> viewModelSelectedMeasure = null;
        com.fenrolia.air.domain.entity.Address viewModelAddressValue = null;
        com.fenrolia.air.domain.entity.Point viewModelSelectedPointValue = null;
        java.lang.Boolean viewModelDisplayStationsValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.fenrolia.air.domain.entity.CityMap>> viewModelCityMaps = null;
        com.fenrolia.air.domain.entity.Measure viewModelSelectedMeasureValue = null;
        androidx.lifecycle.MutableLiveData<com.fenrolia.air.domain.entity.Value.Type> viewModelSelectedType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayStations = null;
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits; with none set no view model reads happen, though the
        // included binding still gets its turn below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means clickedCityMap changed, the view model was replaced, or a full
            // invalidation happened; any of the three forces a re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickedCityMap
                        viewModelClickedCityMap = viewModel.getClickedCityMap();
                    }
                    // This is called even with null, so the observer on a previous view model's
                    // LiveData is dropped rather than left attached.
                    updateLiveDataRegistration(0, viewModelClickedCityMap);


                    // With no view model or no LiveData the value stays null, and that null is
                    // what reaches the map view below.
                    if (viewModelClickedCityMap != null) {
                        // read viewModel.clickedCityMap.getValue()
                        viewModelClickedCityMapValue = viewModelClickedCityMap.getValue();
                    }
            }
            // Same read-and-register step for cityMaps under local id 1; the later blocks use ids
            // 2 to 6 with masks 0x184 through 0x1c0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityMaps
                        viewModelCityMaps = viewModel.getCityMaps();
                    }
                    updateLiveDataRegistration(1, viewModelCityMaps);


                    if (viewModelCityMaps != null) {
                        // read viewModel.cityMaps.getValue()
                        viewModelCityMapsValue = viewModelCityMaps.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedType
                        viewModelSelectedType = viewModel.getSelectedType();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedType);


                    if (viewModelSelectedType != null) {
                        // read viewModel.selectedType.getValue()
                        viewModelSelectedTypeValue = viewModelSelectedType.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMeasure
                        viewModelSelectedMeasure = viewModel.getSelectedMeasure();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedMeasure);


                    if (viewModelSelectedMeasure != null) {
                        // read viewModel.selectedMeasure.getValue()
                        viewModelSelectedMeasureValue = viewModelSelectedMeasure.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPoint
                        viewModelSelectedPoint = viewModel.getSelectedPoint();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedPoint);


                    if (viewModelSelectedPoint != null) {
                        // read viewModel.selectedPoint.getValue()
                        viewModelSelectedPointValue = viewModelSelectedPoint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayStations
                        viewModelDisplayStations = viewModel.getDisplayStations();
                    }
                    updateLiveDataRegistration(6, viewModelDisplayStations);


                    if (viewModelDisplayStations != null) {
                        // read viewModel.displayStations.getValue()
                        viewModelDisplayStationsValue = viewModelDisplayStations.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // This runs before setMap in the same pass, so when both bits are set the view
            // receives the list before the clicked map.
            this.mapView.setCityMaps(viewModelCityMapsValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setMap(this.mapView, viewModelClickedCityMapValue);
        }
        // Listeners are installed only when 0x100 is set, that is on the first pass after
        // construction or invalidateAll; a view model swap alone leaves them as they are.
        if ((dirtyFlags & 0x100L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setMapChangeListener(this.mapView, (androidx.databinding.InverseBindingListener)mapViewmapAttrChanged);
            com.fenrolia.air.utils.CustomViewBindingsKt.setMeasureChangeListener(this.mapView, (androidx.databinding.InverseBindingListener)mapViewmeasureAttrChanged);
            com.fenrolia.air.utils.CustomViewBindingsKt.setPointChangeListener(this.mapView, (androidx.databinding.InverseBindingListener)mapViewpointAttrChanged);
            com.fenrolia.air.utils.CustomViewBindingsKt.setAddressChangeListener(this.mapView, (androidx.databinding.InverseBindingListener)mapViewaddressAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mapView.setType(viewModelSelectedTypeValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setMeasure(this.mapView, viewModelSelectedMeasureValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setPoint(this.mapView, viewModelSelectedPointValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setAddress(this.mapView, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mapView.setDisplayStations(viewModelDisplayStationsValue);
        }
        // 0x180 covers a view model swap or a full invalidation; LiveData changes alone do not
        // re-send the model to the bottom sheet.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the bottom sheet's pending bindings within this pass, after it may have just
        // received the view model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickedCityMap
        flag 1 (0x2L): viewModel.cityMaps
        flag 2 (0x4L): viewModel.selectedType
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.selectedMeasure
        flag 5 (0x20L): viewModel.selectedPoint
        flag 6 (0x40L): viewModel.displayStations
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
