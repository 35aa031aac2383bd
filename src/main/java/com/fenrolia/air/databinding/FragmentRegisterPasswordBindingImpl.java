/*
 * Ties a registration step's password box, confirmation box, help text and next button to the
 * password form of a RegisterViewModel. From model to view, each LiveData is registered under an
 * id, and a change to it sets one bit in mDirtyFlags. executeBindings later takes a snapshot of
 * those bits and pushes only the affected values into the views. From view to model, four
 * InverseBindingListener fields copy typed text and focus state back into the form's
 * MutableLiveData. The constructor ends with invalidateAll, whose bit 0x400 makes the first pass
 * attach listeners, toggles and the toolbar title once. A click on the next button calls submit on
 * the current view model.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.R;
import com.fenrolia.air.generated.callback.OnClickListener;
import com.fenrolia.air.onboarding.register.PasswordForm;
import com.fenrolia.air.onboarding.register.RegisterViewModel;
import com.fenrolia.air.utils.CustomViewBindingsKt;
import com.fenrolia.air.utils.input.Field;

/**
 * Implements OnClickListener.Listener so that the button callback created in the constructor
 * reports back to _internalCallbackOnClick.
 */
public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots: slot 0, the root, includes the back-toolbar layout,
        // and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_back_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no binding expression, so it is only found and stored in
        // slot 8; its id is read through the R class named here.
        sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInputEditTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change to the password box's text, through the watcher that executeBindings
        // installs. It walks view model → form → password field → data LiveData and stores the
        // text there; if any link is null, the text is dropped without error. The write reaches
        // onFieldChange as bit 0x1, so the next pass writes the text back through setText.
        @Override
        public void onChange() {
            // viewModel.passwordForm.password.data
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextPassword);
            // Reads mViewModel once, so the whole walk uses one model even if setViewModel runs
            // meanwhile.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PasswordForm viewModelPasswordForm = viewModel.getPasswordForm();
                if (viewModelPasswordForm != null) {
                    Field<String> viewModelPasswordFormPassword = viewModelPasswordForm.getPassword();
                    if (viewModelPasswordFormPassword != null) {
                        MutableLiveData<String> viewModelPasswordFormPasswordData = viewModelPasswordFormPassword.getData();
                        if (viewModelPasswordFormPasswordData != null) {
                            viewModelPasswordFormPasswordData.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextPasswordfocusedAttrChanged = new InverseBindingListener() {
        // Runs when the focus listener on the password box fires and stores the box's focus state
        // in password.focused. That write comes back as bit 0x8, and setFocused then applies the
        // value to the box again.
        @Override
        public void onChange() {
            // viewModel.passwordForm.password.focused
            boolean callbackArg_0 = CustomViewBindingsKt.getFocused(textInputEditTextPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PasswordForm viewModelPasswordForm = viewModel.getPasswordForm();
                if (viewModelPasswordForm != null) {
                    Field<String> viewModelPasswordFormPassword = viewModelPasswordForm.getPassword();
                    if (viewModelPasswordFormPassword != null) {
                        MutableLiveData<Boolean> viewModelPasswordFormPasswordFocused = viewModelPasswordFormPassword.getFocused();
                        if (viewModelPasswordFormPasswordFocused != null) {
                            viewModelPasswordFormPasswordFocused.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextPasswordConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the password text handler, but reads the confirmation box and writes
        // passwordConfirmation.data; the round trip comes back as bit 0x40.
        @Override
        public void onChange() {
            // viewModel.passwordForm.passwordConfirmation.data
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextPasswordConfirmation);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PasswordForm viewModelPasswordForm = viewModel.getPasswordForm();
                if (viewModelPasswordForm != null) {
                    Field<String> viewModelPasswordFormPasswordConfirmation = viewModelPasswordForm.getPasswordConfirmation();
                    if (viewModelPasswordFormPasswordConfirmation != null) {
                        MutableLiveData<String> viewModelPasswordFormPasswordConfirmationData = viewModelPasswordFormPasswordConfirmation.getData();
                        if (viewModelPasswordFormPasswordConfirmationData != null) {
                            viewModelPasswordFormPasswordConfirmationData.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextPasswordConfirmationfocusedAttrChanged = new InverseBindingListener() {
        // Stores the confirmation box's focus state in passwordConfirmation.focused; the round
        // trip comes back as bit 0x2.
        @Override
        public void onChange() {
            // viewModel.passwordForm.passwordConfirmation.focused
            boolean callbackArg_0 = CustomViewBindingsKt.getFocused(textInputEditTextPasswordConfirmation);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PasswordForm viewModelPasswordForm = viewModel.getPasswordForm();
                if (viewModelPasswordForm != null) {
                    Field<String> viewModelPasswordFormPasswordConfirmation = viewModelPasswordForm.getPasswordConfirmation();
                    if (viewModelPasswordFormPasswordConfirmation != null) {
                        MutableLiveData<Boolean> viewModelPasswordFormPasswordConfirmationFocused = viewModelPasswordFormPasswordConfirmation.getFocused();
                        if (viewModelPasswordFormPasswordConfirmationFocused != null) {
                            viewModelPasswordFormPasswordConfirmationFocused.setValue(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Entry point for the library's inflate and bind paths: mapBindings walks the root and fills a
     * nine-slot array, using sIncludes for the toolbar and sViewsWithIds for the scroll view.
     */
    public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are: 0 the root, 1 and 3 the input layouts, 2 and 4 the edit texts, 5 the help
     * text, 6 the button, 7 the toolbar binding and 8 the scroll view. The 9 passed to super is
     * the count of observable local fields, which matches registration ids 0 to 8 in
     * onFieldChange.
     */
    private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.fenrolia.air.utils.view.CustomButton) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.fenrolia.air.databinding.LayoutBackToolbarBinding) bindings[7]
            );
        // Clears the tag of each bound view once mapBindings has found it.
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHelp.setTag(null);
        this.textInputEditTextPassword.setTag(null);
        this.textInputEditTextPasswordConfirmation.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        this.textInputLayoutPasswordConfirmation.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Must come last, after the views and mCallback40 exist. It replaces the all-ones starting
        // value of mDirtyFlags with 0x400 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. That bit is part of every mask in executeBindings, so
     * the one bit forces a full pass, including the one-time setup. The toolbar is invalidated
     * separately because its flags live in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included toolbar still has unprocessed dirty bits.
     */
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

    /**
     * Only variable id 30 is accepted, and its value must be a RegisterViewModel or null,
     * otherwise the cast throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.onboarding.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200, which 0x7df and every sub-mask under it contain. The next pass therefore
     * re-reads every LiveData from the new model and moves each registration to it. Bit 0x400 is
     * not set, so listeners, toggles and the title are not attached again. With null, every
     * registration is removed, the booleans become false, the texts become null, and the button is
     * disabled.
     */
    @Override
    public void setViewModel(@Nullable com.fenrolia.air.onboarding.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The included toolbar gets the same owner, so that its own LiveData bindings observe under
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and id n sets bit 1<<n: for
     * example, id 6 (confirmation data) sets 0x40 and id 5 (toolbar) sets 0x20. An unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordFormPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordFormPasswordConfirmationFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordFormPasswordFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordFormPasswordShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutBackToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordFormPasswordConfirmationData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordFormPasswordValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordFormPasswordConfirmationShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, here and in each handler below: it sets the bit and
     * returns true, which asks for a rebind. Any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeViewModelPasswordFormPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordFormPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordConfirmationFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordFormPasswordConfirmationFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPasswordFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordFormPasswordFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPasswordFormPasswordShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings, so it only marks the binding as
     * pending; the toolbar itself rebinds through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutBackToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordConfirmationData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordFormPasswordConfirmationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPasswordFormPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormPasswordConfirmationShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPasswordFormPasswordConfirmationShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives during the pass sets a
        // fresh bit and is handled in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this one snapshot of the model.
        RegisterViewModel viewModel = mViewModel;
        PasswordForm viewModelPasswordForm = null;
        Field<String> viewModelPasswordFormPasswordConfirmation = null;
        Field<String> viewModelPasswordFormPassword = null;
        MutableLiveData<Boolean> viewModelPasswordFormPasswordConfirmationFocused = null;
        MutableLiveData<String> viewModelPasswordFormPasswordConfirmationData = null;
        MediatorLiveData<Boolean> viewModelPasswordFormPasswordConfirmationShowError = null;
        MediatorLiveData<Boolean> viewModelPasswordFormValid = null;
        MutableLiveData<String> viewModelPasswordFormPasswordData = null;
        MutableLiveData<Boolean> viewModelPasswordFormPasswordFocused = null;
        MediatorLiveData<Boolean> viewModelPasswordFormPasswordShowError = null;
        MediatorLiveData<Boolean> viewModelPasswordFormPasswordValid = null;
        // These defaults reach the views whenever a link in the chain is null: false for booleans
        // and null for texts. The password-valid value stays a nullable Boolean.
        boolean viewModelPasswordFormPasswordConfirmationFocusedGetValue = false;
        String viewModelPasswordFormPasswordConfirmationDataGetValue = null;
        boolean viewModelPasswordFormPasswordConfirmationShowErrorGetValue = false;
        boolean viewModelPasswordFormValidGetValue = false;
        String viewModelPasswordFormPasswordDataGetValue = null;
        boolean viewModelPasswordFormPasswordFocusedGetValue = false;
        boolean viewModelPasswordFormPasswordShowErrorGetValue = false;
        Boolean viewModelPasswordFormPasswordValidGetValue = null;

        // 0x7df is every bit except 0x20 (toolbar), so the form is fetched when anything tied to
        // the view model is dirty.
        if ((dirtyFlags & 0x7dfL) != 0) {
            if (viewModel != null) {
                // read viewModel.passwordForm
                viewModelPasswordForm = viewModel.getPasswordForm();
            }
            // 0x742 covers the confirmation bits 0x2, 0x40 and 0x100, plus 0x200 (model) and 0x400
            // (full pass). The confirmation field is fetched only when one of them is set.
            if ((dirtyFlags & 0x742L) != 0) {
                if (viewModelPasswordForm != null) {
                    // read viewModel.passwordForm.passwordConfirmation
                    viewModelPasswordFormPasswordConfirmation = viewModelPasswordForm.getPasswordConfirmation();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelPasswordFormPasswordConfirmation != null) {
                        // read viewModel.passwordForm.passwordConfirmation.focused
                        viewModelPasswordFormPasswordConfirmationFocused = viewModelPasswordFormPasswordConfirmation.getFocused();
                    }
                    // Id 1 matches case 1 of onFieldChange. Registering a different LiveData under
                    // the same id drops the observer on the old one, and null removes the
                    // registration. safeUnbox below turns a null value into false.
                    updateLiveDataRegistration(1, viewModelPasswordFormPasswordConfirmationFocused);
                    // read viewModel.passwordForm.passwordConfirmation.focused.getValue()
                    viewModelPasswordFormPasswordConfirmationFocusedGetValue = ViewDataBinding.safeUnbox(viewModelPasswordFormPasswordConfirmationFocused != null ? viewModelPasswordFormPasswordConfirmationFocused.getValue() : null);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModelPasswordFormPasswordConfirmation != null) {
                        // read viewModel.passwordForm.passwordConfirmation.data
                        viewModelPasswordFormPasswordConfirmationData = viewModelPasswordFormPasswordConfirmation.getData();
                    }
                    // Id 6 observes the confirmation text. A null LiveData or a null value leaves
                    // the text default of null.
                    updateLiveDataRegistration(6, viewModelPasswordFormPasswordConfirmationData);
                    if (viewModelPasswordFormPasswordConfirmationData != null) {
                        // read viewModel.passwordForm.passwordConfirmation.data.getValue()
                        viewModelPasswordFormPasswordConfirmationDataGetValue = viewModelPasswordFormPasswordConfirmationData.getValue();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelPasswordFormPasswordConfirmation != null) {
                        // read viewModel.passwordForm.passwordConfirmation.showError
                        viewModelPasswordFormPasswordConfirmationShowError = viewModelPasswordFormPasswordConfirmation.getShowError();
                    }
                    // Id 8 observes whether the confirmation error should be shown; a null value
                    // unboxes to false, which clears the error in the call at the end.
                    updateLiveDataRegistration(8, viewModelPasswordFormPasswordConfirmationShowError);
                    // read viewModel.passwordForm.passwordConfirmation.showError.getValue()
                    viewModelPasswordFormPasswordConfirmationShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelPasswordFormPasswordConfirmationShowError != null ? viewModelPasswordFormPasswordConfirmationShowError.getValue() : null);
                }
            }
            // 0x604 covers form validity (0x4) plus model and full pass. Its unboxed value decides
            // whether the next button is enabled.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModelPasswordForm != null) {
                    // read viewModel.passwordForm.isValid
                    viewModelPasswordFormValid = viewModelPasswordForm.isValid();
                }
                updateLiveDataRegistration(2, viewModelPasswordFormValid);
                // read viewModel.passwordForm.isValid.getValue()
                viewModelPasswordFormValidGetValue = ViewDataBinding.safeUnbox(viewModelPasswordFormValid != null ? viewModelPasswordFormValid.getValue() : null);
            }
            // 0x699 covers the password bits 0x1, 0x8, 0x10 and 0x80, plus 0x200 and 0x400. For
            // example, typing in the password box sets 0x1, which matches 0x7df, 0x699 and 0x601,
            // so only the password text is refreshed. The button state changes only if the form's
            // validity LiveData also emits and sets 0x4.
            if ((dirtyFlags & 0x699L) != 0) {
                if (viewModelPasswordForm != null) {
                    // read viewModel.passwordForm.password
                    viewModelPasswordFormPassword = viewModelPasswordForm.getPassword();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelPasswordFormPassword != null) {
                        // read viewModel.passwordForm.password.data
                        viewModelPasswordFormPasswordData = viewModelPasswordFormPassword.getData();
                    }
                    updateLiveDataRegistration(0, viewModelPasswordFormPasswordData);
                    if (viewModelPasswordFormPasswordData != null) {
                        // read viewModel.passwordForm.password.data.getValue()
                        viewModelPasswordFormPasswordDataGetValue = viewModelPasswordFormPasswordData.getValue();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelPasswordFormPassword != null) {
                        // read viewModel.passwordForm.password.focused
                        viewModelPasswordFormPasswordFocused = viewModelPasswordFormPassword.getFocused();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordFormPasswordFocused);
                    // read viewModel.passwordForm.password.focused.getValue()
                    viewModelPasswordFormPasswordFocusedGetValue = ViewDataBinding.safeUnbox(viewModelPasswordFormPasswordFocused != null ? viewModelPasswordFormPasswordFocused.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelPasswordFormPassword != null) {
                        // read viewModel.passwordForm.password.showError
                        viewModelPasswordFormPasswordShowError = viewModelPasswordFormPassword.getShowError();
                    }
                    updateLiveDataRegistration(4, viewModelPasswordFormPasswordShowError);
                    // read viewModel.passwordForm.password.showError.getValue()
                    viewModelPasswordFormPasswordShowErrorGetValue = ViewDataBinding.safeUnbox(viewModelPasswordFormPasswordShowError != null ? viewModelPasswordFormPasswordShowError.getValue() : null);
                }
                // Unlike the other booleans, password.valid is not unboxed, so
                // setDrawableErrorToggle receives null when the LiveData is missing or has no
                // value.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelPasswordFormPassword != null) {
                        // read viewModel.passwordForm.password.valid
                        viewModelPasswordFormPasswordValid = viewModelPasswordFormPassword.getValid();
                    }
                    updateLiveDataRegistration(7, viewModelPasswordFormPasswordValid);
                    if (viewModelPasswordFormPasswordValid != null) {
                        // read viewModel.passwordForm.password.valid.getValue()
                        viewModelPasswordFormPasswordValidGetValue = viewModelPasswordFormPasswordValid.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // The button is enabled only when the form's validity value is true; null or a missing
            // form disables it.
            this.buttonNext.setEnabled(viewModelPasswordFormValidGetValue);
        }
        // Bit 0x400 is set only by invalidateAll, so this block runs on the first pass and after
        // each later invalidateAll, but not on a plain setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {
            this.buttonNext.setOnClickListener(mCallback40);
            CustomViewBindingsKt.setFocusListener(this.textInputEditTextPassword, textInputEditTextPasswordfocusedAttrChanged);
            // The three text callbacks are null; only the inverse listener is passed, and the
            // watcher calls it on each text change.
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextPasswordandroidTextAttrChanged);
            CustomViewBindingsKt.setFocusListener(this.textInputEditTextPasswordConfirmation, textInputEditTextPasswordConfirmationfocusedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextPasswordConfirmation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextPasswordConfirmationandroidTextAttrChanged);
            // Both input layouts get a password visibility toggle that uses the ic_password_toggle
            // drawable.
            CustomViewBindingsKt.setPasswordToggleEnable(this.textInputLayoutPassword, true, getDrawableFromResource(this.textInputLayoutPassword, R.drawable.ic_password_toggle));
            CustomViewBindingsKt.setPasswordToggleEnable(this.textInputLayoutPasswordConfirmation, true, getDrawableFromResource(this.textInputLayoutPasswordConfirmation, R.drawable.ic_password_toggle));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sign_up_title));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Passes password.valid, possibly null, with the Error and Primary500 colours to
            // setDrawableErrorToggle, which styles the help text.
            CustomViewBindingsKt.setDrawableErrorToggle(this.textHelp, viewModelPasswordFormPasswordValidGetValue, getColorFromResource(this.textHelp, R.color.Error), getColorFromResource(this.textHelp, R.color.Primary500));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Writes the model's text into the box. Because typing writes the text back into the
            // same LiveData, the two directions meet in this call.
            TextViewBindingAdapter.setText(this.textInputEditTextPassword, viewModelPasswordFormPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CustomViewBindingsKt.setFocused(this.textInputEditTextPassword, viewModelPasswordFormPasswordFocusedGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextPasswordConfirmation, viewModelPasswordFormPasswordConfirmationDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            CustomViewBindingsKt.setFocused(this.textInputEditTextPasswordConfirmation, viewModelPasswordFormPasswordConfirmationFocusedGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Shows or hides the invalid-password message according to password.showError; with no
            // model, showError is false.
            CustomViewBindingsKt.toggleError(this.textInputLayoutPassword, viewModelPasswordFormPasswordShowErrorGetValue, this.textInputLayoutPassword.getResources().getString(R.string.sign_up_input_error_invalid_password));
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Same for the confirmation layout, using passwordConfirmation.showError and the
            // invalid-confirmation message.
            CustomViewBindingsKt.toggleError(this.textInputLayoutPasswordConfirmation, viewModelPasswordFormPasswordConfirmationShowErrorGetValue, this.textInputLayoutPasswordConfirmation.getResources().getString(R.string.sign_up_input_error_invalid_password_confirmation));
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenrolia.air.onboarding.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordForm.password.data
        flag 1 (0x2L): viewModel.passwordForm.passwordConfirmation.focused
        flag 2 (0x4L): viewModel.passwordForm.isValid
        flag 3 (0x8L): viewModel.passwordForm.password.focused
        flag 4 (0x10L): viewModel.passwordForm.password.showError
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel.passwordForm.passwordConfirmation.data
        flag 7 (0x80L): viewModel.passwordForm.password.valid
        flag 8 (0x100L): viewModel.passwordForm.passwordConfirmation.showError
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
