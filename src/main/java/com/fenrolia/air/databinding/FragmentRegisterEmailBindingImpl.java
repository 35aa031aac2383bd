/*
 * Binds the email step of registration, linking a RegisterViewModel's email form both ways to the
 * email field, its error layout, the newsletter checkbox, the next button and an included back
 * toolbar. Each LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags.
 * executeBindings then reads and clears those bits and refreshes only the views whose mask
 * matches. Three InverseBindingListener fields carry user edits (text, focus, checked state) back
 * into the form's LiveData. Bit 0x40 marks a new view model and bit 0x80 the first full pass,
 * which also installs the listeners; every access to the shared flags is synchronized on this.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class FragmentRegisterEmailBindingImpl extends FragmentRegisterEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table is sized 8 to match the eight slots mapBindings fills. Slot 0, the root,
        // includes one layout_back_toolbar, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_toolbar"},
            new int[] {5},
            new int[] {com.fenrolia.air.R.layout.layout_back_toolbar});
        // The scroll view and help text have ids but take part in no expression, so they are
        // located by id into slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.text_help, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree and returns an 8-element array. Index 0 is the root
     * ConstraintLayout, 1 the email layout, 2 the email edit text, 3 the checkbox, 4 the next
     * button, 5 the toolbar binding, 6 the scroll view and 7 the help text. The private
     * constructor casts each slot to its view type.
     */
    public FragmentRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, matching the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.fenrolia.air.utils.view.CustomButton) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.fenrolia.air.databinding.LayoutBackToolbarBinding) bindings[5]
            );
        // Each bound view's tag is reset to null after its slot has been read.
        this.buttonNext.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEditTextEmail.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings pass with bit 0x80, which installs the
        // listeners and reads every form value. mDirtyFlags starts as all ones, but invalidateAll
        // overwrites it with exactly 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 instead of OR-ing is enough because every mask in executeBindings
        // includes 0x80, so this bit alone forces every read and view update. The toolbar keeps
        // its own flags and is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Only variable id 30 is accepted and routed to setViewModel through an unchecked cast, so
        // a value of another type throws ClassCastException. Any other id returns false so the
        // caller knows it was not handled.
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.onboarding.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.onboarding.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so the next pass rereads the whole form and re-registers
            // all five LiveData observers against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the toolbar so both bindings observe their LiveData under the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (1 email
        // text, 2 validity, 3 newsletter, 4 email error, 5 email focus), and 0 is the included
        // toolbar. Each case sets one dirty bit and returns true so a rebind follows; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailFormEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailFormNewsletterAuthorizationData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailFormEmailShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailFormEmailFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutBackToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailFormEmailData, int fieldId) {
        // Bit 0x2 is picked up by masks 0xf2 and 0xc2, which reread the email text and push it
        // into the edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmailFormValid, int fieldId) {
        // Bit 0x4 is picked up by mask 0xc4, which refreshes the next button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormNewsletterAuthorizationData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailFormNewsletterAuthorizationData, int fieldId) {
        // Bit 0x8 is picked up by mask 0xc8, which resets the checkbox's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormEmailShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmailFormEmailShowError, int fieldId) {
        // Bit 0x10 is picked up by mask 0xd0, which toggles the error on the email layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormEmailFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailFormEmailFocused, int fieldId) {
        // Bit 0x20 is picked up by mask 0xe0, which reapplies the focus state to the email edit
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 toolbar, 0x2 email text, 0x4 validity, 0x8 newsletter flag, 0x10 email error,
     * 0x20 email focus, 0x40 view model, 0x80 full rebind. Each per-value mask below is that
     * value's bit plus 0xc0, so a new view model or a full rebind refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmailFormValid = false;
        java.lang.String viewModelEmailFormEmailDataGet = null;
        com.fenrolia.air.onboarding.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelEmailFormNewsletterAuthorizationDataGet = false;
        boolean viewModelEmailFormEmailFocusedGet = false;
        com.fenrolia.air.onboarding.register.RegisterEmailForm viewModelEmailForm = null;
        com.fenrolia.air.utils.input.Field<java.lang.String> viewModelEmailFormEmail = null;
        boolean viewModelEmailFormEmailShowErrorGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailFormEmailData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmailFormEmailShowError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailFormEmailFocused = null;
        com.fenrolia.air.utils.input.Field<java.lang.Boolean> viewModelEmailFormNewsletterAuthorization = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailFormNewsletterAuthorizationData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmailFormIsValid = null;

        // 0xfe is every bit except the toolbar's, so a toolbar-only change skips all form reads
        // and only runs the toolbar's bindings at the end. For example, an email text change sets
        // 0x2. Then 0x2&0xfe, 0x2&0xf2 and 0x2&0xc2 are all nonzero while the other masks give
        // zero, so only the email data is read and only setText runs.
        if ((dirtyFlags & 0xfeL) != 0) {

            if (viewModel != null) {
                // read viewModel.emailForm
                viewModelEmailForm = viewModel.getEmailForm();
            }

            // 0xf2 is the union of the three email sub-field masks (0xc2, 0xd0, 0xe0), so the
            // email Field is fetched once whenever any of them is needed.
            if ((dirtyFlags & 0xf2L) != 0) {

                if (viewModelEmailForm != null) {
                    // read viewModel.emailForm.email
                    viewModelEmailFormEmail = viewModelEmailForm.getEmail();
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModelEmailFormEmail != null) {
                        // read viewModel.emailForm.email.data
                        viewModelEmailFormEmailData = viewModelEmailFormEmail.getData();
                    }
                    // Registering under id 1 routes later changes of this LiveData to
                    // onFieldChange case 1, which sets bit 0x2. The call is made even when the
                    // value is null.
                    updateLiveDataRegistration(1, viewModelEmailFormEmailData);

                    // The String is not unboxed, so a missing LiveData or a null value leaves the
                    // text null, and setText receives null.
                    if (viewModelEmailFormEmailData != null) {
                        // read viewModel.emailForm.email.data.getValue()
                        viewModelEmailFormEmailDataGet = viewModelEmailFormEmailData.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModelEmailFormEmail != null) {
                        // read viewModel.emailForm.email.showError
                        viewModelEmailFormEmailShowError = viewModelEmailFormEmail.getShowError();
                    }
                    // safeUnbox turns a missing LiveData or a null Boolean into false. With no
                    // view model, the error is therefore hidden, the checkbox unchecked and the
                    // button disabled.
                    updateLiveDataRegistration(4, viewModelEmailFormEmailShowError);

                    // read viewModel.emailForm.email.showError.getValue()
                    viewModelEmailFormEmailShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailFormEmailShowError != null ? viewModelEmailFormEmailShowError.getValue() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModelEmailFormEmail != null) {
                        // read viewModel.emailForm.email.focused
                        viewModelEmailFormEmailFocused = viewModelEmailFormEmail.getFocused();
                    }
                    updateLiveDataRegistration(5, viewModelEmailFormEmailFocused);

                    // read viewModel.emailForm.email.focused.getValue()
                    viewModelEmailFormEmailFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailFormEmailFocused != null ? viewModelEmailFormEmailFocused.getValue() : null);
                }
            }
            // Newsletter and validity hang off the form itself, not the email Field, so they are
            // read outside the 0xf2 block.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModelEmailForm != null) {
                    // read viewModel.emailForm.newsletterAuthorization
                    viewModelEmailFormNewsletterAuthorization = viewModelEmailForm.getNewsletterAuthorization();
                }
                if (viewModelEmailFormNewsletterAuthorization != null) {
                    // read viewModel.emailForm.newsletterAuthorization.data
                    viewModelEmailFormNewsletterAuthorizationData = viewModelEmailFormNewsletterAuthorization.getData();
                }
                updateLiveDataRegistration(3, viewModelEmailFormNewsletterAuthorizationData);

                // read viewModel.emailForm.newsletterAuthorization.data.getValue()
                viewModelEmailFormNewsletterAuthorizationDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailFormNewsletterAuthorizationData != null ? viewModelEmailFormNewsletterAuthorizationData.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModelEmailForm != null) {
                    // read viewModel.emailForm.valid
                    viewModelEmailFormIsValid = viewModelEmailForm.isValid();
                }
                updateLiveDataRegistration(2, viewModelEmailFormIsValid);

                // read viewModel.emailForm.valid.getValue()
                viewModelEmailFormValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailFormIsValid != null ? viewModelEmailFormIsValid.getValue() : null);
            }
        }
        // View updates come after all reads, and each uses the same mask as its read, so a view is
        // touched only when its value may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonNext.setEnabled(viewModelEmailFormValid);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelEmailFormNewsletterAuthorizationDataGet);
        }
        // Only the full pass (0x80) installs the checkbox, focus and text-change listeners and
        // sets the toolbar title from a string resource; a new view model alone does not reinstall
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // The listeners handed over here are the inverse listeners at the end of this class,
            // which write view state back into the form.
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocusListener(this.textInputEditTextEmail, textInputEditTextEmailfocusedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextEmailandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sign_up_title));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextEmail, viewModelEmailFormEmailDataGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setFocused(this.textInputEditTextEmail, viewModelEmailFormEmailFocusedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // toggleError receives both the flag and the invalid-email message, which is looked up
            // from the email layout's resources on each toggle.
            com.fenrolia.air.utils.CustomViewBindingsKt.toggleError(this.textInputLayoutEmail, viewModelEmailFormEmailShowErrorGet, textInputLayoutEmail.getResources().getString(R.string.sign_up_input_error_invalid_email));
        }
        // The toolbar's pending bindings run last, so the title set above is applied in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes. It walks viewModel, emailForm,
        // newsletterAuthorization and data, and stores isChecked() only if every link is non-null;
        // otherwise the change is dropped. Through the registration under id 3, the write comes
        // back as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailForm.newsletterAuthorization.data
            boolean viewModelEmailFormNewsletterAuthorizationDataInDb = checkbox.isChecked();
            // is viewModel.emailForm.newsletterAuthorization.data != null
            boolean viewModelEmailFormNewsletterAuthorizationDataJavaLangObjectNull = false;
            // viewModel.emailForm.newsletterAuthorization.data
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailFormNewsletterAuthorizationData = null;
            // viewModel.emailForm.newsletterAuthorization
            com.fenrolia.air.utils.input.Field<java.lang.Boolean> viewModelEmailFormNewsletterAuthorization = null;
            // viewModel
            com.fenrolia.air.onboarding.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.emailForm
            com.fenrolia.air.onboarding.register.RegisterEmailForm viewModelEmailForm = null;

            if (viewModel != null) {

                viewModelEmailForm = viewModel.getEmailForm();
                viewModelEmailFormNewsletterAuthorization = ((viewModelEmailForm) != null) ? viewModelEmailForm.getNewsletterAuthorization() : null;
                viewModelEmailFormNewsletterAuthorizationData = ((viewModelEmailFormNewsletterAuthorization) != null) ? viewModelEmailFormNewsletterAuthorization.getData() : null;

                viewModelEmailFormNewsletterAuthorizationDataJavaLangObjectNull = (viewModelEmailFormNewsletterAuthorizationData) != (null);
                if (viewModelEmailFormNewsletterAuthorizationDataJavaLangObjectNull) {

                    viewModelEmailFormNewsletterAuthorizationData.setValue(viewModelEmailFormNewsletterAuthorizationDataInDb);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textInputEditTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change. The text is read through getTextString before any null check,
        // then stored into email.data only when the whole chain exists; with a null view model the
        // typed text is discarded.
        @Override
        public void onChange() {
            // viewModel.emailForm.email.data
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailFormEmailData = null;
            // viewModel.emailForm.email.data != null
            boolean viewModelEmailFormEmailDataJavaLangObjectNull = false;
            // viewModel.emailForm.email
            com.fenrolia.air.utils.input.Field<java.lang.String> viewModelEmailFormEmail = null;
            // viewModel
            com.fenrolia.air.onboarding.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.emailForm
            com.fenrolia.air.onboarding.register.RegisterEmailForm viewModelEmailForm = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextEmail)
            java.lang.String androidx_databindingAdapterTextViewgetTextStringTextInputEditTextEmail = null;

            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextEmail)
            androidx_databindingAdapterTextViewgetTextStringTextInputEditTextEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextEmail);
            if (viewModel != null) {

                viewModelEmailForm = viewModel.getEmailForm();
                viewModelEmailFormEmail = ((viewModelEmailForm) != null) ? viewModelEmailForm.getEmail() : null;
                viewModelEmailFormEmailData = ((viewModelEmailFormEmail) != null) ? viewModelEmailFormEmail.getData() : null;

                // viewModel.emailForm.email.data != null
                viewModelEmailFormEmailDataJavaLangObjectNull = (viewModelEmailFormEmailData) != (null);
                if (viewModelEmailFormEmailDataJavaLangObjectNull) {

                    viewModelEmailFormEmailData.setValue(androidx_databindingAdapterTextViewgetTextStringTextInputEditTextEmail);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textInputEditTextEmailfocusedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for focus: getFocused reports the edit text's focus, and that value is
        // stored into email.focused when the chain exists. Through id 5 it comes back as bit 0x20,
        // which reruns setFocused.
        @Override
        public void onChange() {
            // Inverse of com.fenrolia.air.utils.CustomViewBindingsKt.getFocused(textInputEditTextEmail)
            boolean textInputEditTextEmailandroidx_databindingAdapterFocusedget = false;
            // viewModel.emailForm.email.focused
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailFormEmailFocused = null;
            // viewModel.emailForm.email.focused != null
            boolean viewModelEmailFormEmailFocusedJavaLangObjectNull = false;
            // viewModel
            com.fenrolia.air.onboarding.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.emailForm
            com.fenrolia.air.onboarding.register.RegisterEmailForm viewModelEmailForm = null;
            // viewModel.emailForm.email
            com.fenrolia.air.utils.input.Field<java.lang.String> viewModelEmailFormEmail = null;

            // com.fenrolia.air.utils.CustomViewBindingsKt.getFocused(textInputEditTextEmail)
            textInputEditTextEmailandroidx_databindingAdapterFocusedget = com.fenrolia.air.utils.CustomViewBindingsKt.getFocused(textInputEditTextEmail);
            if (viewModel != null) {

                viewModelEmailForm = viewModel.getEmailForm();
                viewModelEmailFormEmail = ((viewModelEmailForm) != null) ? viewModelEmailForm.getEmail() : null;
                viewModelEmailFormEmailFocused = ((viewModelEmailFormEmail) != null) ? viewModelEmailFormEmail.getFocused() : null;

                // viewModel.emailForm.email.focused != null
                viewModelEmailFormEmailFocusedJavaLangObjectNull = (viewModelEmailFormEmailFocused) != (null);
                if (viewModelEmailFormEmailFocusedJavaLangObjectNull) {
                    viewModelEmailFormEmailFocused.setValue(textInputEditTextEmailandroidx_databindingAdapterFocusedget);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
