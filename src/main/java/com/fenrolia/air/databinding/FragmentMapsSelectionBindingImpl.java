/*
 * Binds the map-selection screen's layout to a MapsViewModel: a search field, a text shown by
 * focus state, a cancel button, a fast-scroll list and an included empty-locations layout. Changes
 * in four LiveData values of the view model set bits in mDirtyFlags, and executeBindings takes and
 * clears those bits and updates only the views tied to them. Two inverse listeners write the
 * field's text and focus back into the view model. Two click callbacks route by source id to
 * hideMapSelection and clearSearch. Bit 0x20 stands for a full rebind and is the only bit that
 * installs the listeners.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

/**
 * Implementing the Listener interface lets each callback object built in the constructor hand its
 * click back to _internalCallbackOnClick along with its own source id.
 */
public class FragmentMapsSelectionBindingImpl extends FragmentMapsSelectionBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: 0 is the root, 1 to 4 are views with expressions, 5
        // holds the included binding and 6 holds linearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The included empty-locations layout sits under the root view in slot 0, and its binding
        // is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_empty_locations"},
            new int[] {5},
            new int[] {com.fenrolia.air.R.layout.layout_search_empty_locations});
        // linearLayout has an id but no binding expression, so it only takes slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSearchEmptyLocationsBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 has source id 1 and goes on the cancel button, which leads to hideMapSelection.
     * mCallback31 has id 2 and goes on the field's end drawable, which leads to clearSearch.
     */
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes. It copies the text into
        // viewModel.searchInput, and the edit is dropped if the view model or its LiveData is null
        // at that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.getValue()
            //         is viewModel.searchInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInput != null
            boolean viewModelSearchInputJavaLangObjectNull = false;
            // viewModel.searchInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;
            // viewModel
            com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchInput = viewModel.getSearchInput();

                viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {




                    // Writing the LiveData sets bit 0x8 through onChangeViewModelSearchInput, and
                    // the rebind then calls TextViewBindingAdapter.setText. That adapter skips
                    // text equal to what is shown, so this round trip does not loop.
                    viewModelSearchInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the focus listener installed in executeBindings reports a change, and stores the
     * field's current focus in viewModel.isSearchInputFocused.
     */
    private androidx.databinding.InverseBindingListener mboundView3focusedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSearchInputFocused.getValue()
            //         is viewModel.isSearchInputFocused.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.fenrolia.air.utils.CustomViewBindingsKt.getFocused(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSearchInputFocused != null
            boolean viewModelIsSearchInputFocusedJavaLangObjectNull = false;
            // viewModel.isSearchInputFocused
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSearchInputFocused = null;
            // viewModel
            com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSearchInputFocused = viewModel.isSearchInputFocused();

                viewModelIsSearchInputFocusedJavaLangObjectNull = (viewModelIsSearchInputFocused) != (null);
                if (viewModelIsSearchInputFocusedJavaLangObjectNull) {




                    // The primitive boolean is boxed to Boolean for the MediatorLiveData, and
                    // storing it sets bit 0x4 on the next observer callback.
                    viewModelIsSearchInputFocused.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMapsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 7-slot array using sIncludes and
        // sViewsWithIds. The private constructor then reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMapsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots (0 to 3), which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not bound again.
        this.buttonCancel.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView0 = (com.fenrolia.air.databinding.LayoutSearchEmptyLocationsBinding) bindings[5];
        // Registers the included binding as a child of this one, so its rebinds are run by this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewMaps.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.fenrolia.air.generated.callback.OnClickListener(this, 2);
        // Done last, after the callbacks exist, because the first rebind installs mCallback30 and
        // mCallback31 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38), so the next pass re-reads every value and
                // reinstalls every listener.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, because executeBindings ends by running its
        // bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while this binding or the included one still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 (viewModel) belongs to this layout. Any other id returns false so
        // the caller knows it was not used.
        boolean variableSet = true;
        // 30: viewModel
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.maps.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrolia.air.main.maps.MapsViewModel ViewModel) {
        // Bit 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so the next pass reads all four
        // LiveData values from the new view model and moves the observers. Listeners are not
        // reinstalled, because they read mViewModel when an event fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 to 3). A fieldId of 0
        // means the whole value changed. Any other slot or field id returns false and leaves no
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplaySearchError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInputDeletable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchInputFocused((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySearchError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplaySearchError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x31, so a change in displaySearchError
                    // touches only the empty view and the list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputDeletable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInputDeletable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchInputFocused(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSearchInputFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // then sets fresh bits and asks for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDisplaySearchErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplaySearchError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInputDeletable = null;
        java.lang.Boolean viewModelIsInputDeletableGetValue = null;
        java.lang.Boolean viewModelIsSearchInputFocusedGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSearchInputFocused = null;
        boolean viewModelDisplaySearchErrorGetValueBooleanBoolean = false;
        boolean viewModelIsSearchInputFocusedGetValueBoolean = false;
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchInput = null;

        // 0x3f covers all six bits. With none set, only the included layout's bindings run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 (full), 0x10 (view model) and 0x1 (displaySearchError). For example,
            // dirtyFlags 0x10 gives 0x10 & 0x31 = 0x10, so the error value is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displaySearchError
                        viewModelDisplaySearchError = viewModel.getDisplaySearchError();
                    }
                    // Passing null here removes the slot 0 observer, so a null view model leaves
                    // no stale observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelDisplaySearchError);


                    // A missing LiveData or a null value leaves this null. safeUnbox then yields
                    // false, and the negation yields true, so the list stays visible.
                    if (viewModelDisplaySearchError != null) {
                        // read viewModel.displaySearchError.getValue()
                        viewModelDisplaySearchErrorGetValue = viewModelDisplaySearchError.getValue();
                    }


                    // read safeUnbox(viewModel.displaySearchError.getValue())
                    viewModelDisplaySearchErrorGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplaySearchErrorGetValue);
                    // read !safeUnbox(viewModel.displaySearchError.getValue())
                    viewModelDisplaySearchErrorGetValueBooleanBoolean = !viewModelDisplaySearchErrorGetValueBooleanBoolean;
            }
            // 0x32 is full, view model, or bit 0x2 (isInputDeletable). The raw Boolean is kept and
            // may be null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInputDeletable
                        viewModelIsInputDeletable = viewModel.isInputDeletable();
                    }
                    updateLiveDataRegistration(1, viewModelIsInputDeletable);


                    if (viewModelIsInputDeletable != null) {
                        // read viewModel.isInputDeletable.getValue()
                        viewModelIsInputDeletableGetValue = viewModelIsInputDeletable.getValue();
                    }
            }
            // 0x34 is full, view model, or bit 0x4 (focus). The raw Boolean is used for the text's
            // visibility and the unboxed value for the field's focus.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchInputFocused
                        viewModelIsSearchInputFocused = viewModel.isSearchInputFocused();
                    }
                    updateLiveDataRegistration(2, viewModelIsSearchInputFocused);


                    if (viewModelIsSearchInputFocused != null) {
                        // read viewModel.isSearchInputFocused.getValue()
                        viewModelIsSearchInputFocusedGetValue = viewModelIsSearchInputFocused.getValue();
                    }


                    // read safeUnbox(viewModel.isSearchInputFocused.getValue())
                    viewModelIsSearchInputFocusedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchInputFocusedGetValue);
            }
            // 0x38 is full, view model, or bit 0x8 (searchInput).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.getSearchInput();
                    }
                    updateLiveDataRegistration(3, viewModelSearchInput);


                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.getValue()
                        viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                    }
            }
        }
        // Listeners are installed only on a full rebind. They look up mViewModel when they fire,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback30);
            com.fenrolia.air.utils.CustomViewBindingsKt.setEndDrawableClickListener(this.mboundView3, mCallback31);
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocusListener(this.mboundView3, mboundView3focusedAttrChanged);
            // Only the inverse listener is passed. The three nulls mean no before, on or after
            // text callbacks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same value drives two views in opposite ways: a true error passes true to the
            // empty-locations layout and false to the list. A null error passes null to the layout
            // and true to the list.
            this.mboundView0.setIsVisible(viewModelDisplaySearchErrorGetValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.recyclerViewMaps, viewModelDisplaySearchErrorGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setVisible(this.mboundView2, viewModelIsSearchInputFocusedGetValue);
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocused(this.mboundView3, viewModelIsSearchInputFocusedGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null value from a missing view model or LiveData is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchInputGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The color and both drawables are resolved again on each pass where a bit in 0x32 is
            // set.
            com.fenrolia.air.utils.CustomViewBindingsKt.setStateDrawable(this.mboundView3, viewModelIsInputDeletableGetValue, getColorFromResource(mboundView3, R.color.Primary500), getDrawableFromResource(mboundView3, R.drawable.ic_cross), getDrawableFromResource(mboundView3, R.drawable.ic_search), 2);
        }
        // Runs last, so the visibility given to the included layout above takes effect in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrolia.air.main.maps.MapsViewModel viewModel = mViewModel;

        // sourceId is the id given to each callback in the constructor: 1 is the cancel button and
        // 2 is the end drawable.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideMapSelection();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearSearch();
                }
                break;
            }
        }
    }
}
