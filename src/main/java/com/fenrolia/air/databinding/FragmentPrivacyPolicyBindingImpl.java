/*
 * Concrete binding for the privacy-policy layout, whose only expression toggles a FrameLayout from
 * the view model's forceAgreement value. Bits in mDirtyFlags track changes: 0x1 for the toolbar,
 * 0x2 for forceAgreement, 0x4 for the view model and 0x8 for a full rebind. executeBindings clears
 * them, updates the FrameLayout when a bit in 0xe is set, and then runs the included toolbar's
 * bindings.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the root and the FrameLayout, 2 holds the toolbar binding, and 3
        // to 8 hold the views that have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The back toolbar is included inside the view in slot 1, and its binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_toolbar"},
            new int[] {2},
            new int[] {com.fenrolia.air.R.layout.layout_back_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions. They only take slots 3 to 8 so the base class
        // fields can be filled.
        sViewsWithIds.put(com.fenrolia.air.R.id.imageView, 3);
        sViewsWithIds.put(com.fenrolia.air.R.id.layoutText, 4);
        sViewsWithIds.put(com.fenrolia.air.R.id.textTitle, 5);
        sViewsWithIds.put(com.fenrolia.air.R.id.textMessage, 6);
        sViewsWithIds.put(com.fenrolia.air.R.id.textPrivacy, 7);
        sViewsWithIds.put(com.fenrolia.air.R.id.button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the toolbar and 1 for forceAgreement, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenrolia.air.utils.view.CustomButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.fenrolia.air.databinding.LayoutBackToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and 0x8 falls inside mask 0xe, so the
                // next pass re-reads forceAgreement.
                mDirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: viewModel
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xe, so a new view model causes forceAgreement to be read and
            // observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots or nonzero field ids return false and leave no dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelForceAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutBackToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0xe, so this flag alone skips the FrameLayout
                    // update. Only the toolbar's own bindings run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelForceAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelForceAgreementGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelForceAgreement = null;
        com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel viewModel = mViewModel;
        boolean viewModelForceAgreementGetValueBooleanBoolean = false;

        // 0xe is 0x8 (full), 0x4 (view model) and 0x2 (forceAgreement). For example, a
        // forceAgreement change sets 0x2, and 0x2 & 0xe = 0x2, so the value is re-read.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forceAgreement
                        viewModelForceAgreement = viewModel.getForceAgreement();
                    }
                    // A null LiveData removes the slot 1 observer instead of keeping the old one.
                    updateLiveDataRegistration(1, viewModelForceAgreement);


                    // A missing LiveData or a null value stays null, and safeUnbox makes it false
                    // before the negation. forceAgreement true therefore passes false, and null or
                    // false passes true.
                    if (viewModelForceAgreement != null) {
                        // read viewModel.forceAgreement.getValue()
                        viewModelForceAgreementGetValue = viewModelForceAgreement.getValue();
                    }


                    // read safeUnbox(viewModel.forceAgreement.getValue())
                    viewModelForceAgreementGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForceAgreementGetValue);
                    // read !safeUnbox(viewModel.forceAgreement.getValue())
                    viewModelForceAgreementGetValueBooleanBoolean = !viewModelForceAgreementGetValueBooleanBoolean;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the FrameLayout in slot 1 is driven by forceAgreement.
            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.mboundView1, viewModelForceAgreementGetValueBooleanBoolean);
        }
        // The toolbar's pending bindings run within this same pass.
        executeBindingsOn(toolbar);
    }
}
