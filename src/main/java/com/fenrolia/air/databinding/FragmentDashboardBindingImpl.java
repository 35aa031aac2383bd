/*
 * Binds the dashboard layout to a DashboardViewModel, and the only bound value is the edit
 * button's visibility, which follows the model's hasLocations LiveData. A change sets a bit in
 * mDirtyFlags: a new hasLocations value via onFieldChange, a new model via setViewModel, or a
 * reset via invalidateAll. executeBindings then reads hasLocations again, re-registers its
 * observer and applies the value. Views with no expression are found by id through sViewsWithIds.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.data.R;
import com.fenrolia.air.utils.CustomViewBindingsKt;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Array slots: 0 is the root, 1 is buttonEdit (the only bound view, found by its tag), and
        // 2 to 5 are views found by id. The casts in the private constructor depend on these
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.fenrolia.air.R.id.textToolbarTitle, 3);
        sViewsWithIds.put(com.fenrolia.air.R.id.buttonAdd, 4);
        sViewsWithIds.put(com.fenrolia.air.R.id.recyclerView, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 6-slot array indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which holds the hasLocations observer.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Clears the tag that was used to locate buttonEdit.
        this.buttonEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 4 is the reset bit. It falls in mask 0x7, so the next pass reads
                // hasLocations again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.main.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is the model bit; a new model forces hasLocations to be read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasLocations((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value, sets bit 1 and returns true, so that a
     * rebind follows.
     */
    private boolean onChangeViewModelHasLocations(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasLocations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasLocationsValue = null;
        com.fenrolia.air.main.dashboard.DashboardViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasLocations = null;

        // Mask 0x7 covers all three bits, so any change reads hasLocations again.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasLocations
                        viewModelHasLocations = viewModel.getHasLocations();
                    }
                // With no model, null is registered, which drops the observer, and the button then
                // receives a null value.
                updateLiveDataRegistration(0, viewModelHasLocations);


                if (viewModelHasLocations != null) {
                    // read viewModel.hasLocations.getValue()
                    viewModelHasLocationsValue = viewModelHasLocations.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomViewBindingsKt.setVisibility(buttonEdit, viewModelHasLocationsValue);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.hasLocations
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    // flag mapping end
}
