/*
 * Binds the login layout to a LoginViewModel in both directions. executeBindings pushes the form's
 * email and password text, focus and error LiveData, plus the form's validity, into the text
 * fields, the password toggle and the log-in button. Four InverseBindingListener fields write
 * typed text and focus changes back into the same LiveData. Changes are tracked in mDirtyFlags:
 * onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes a snapshot,
 * clears the flags and acts on the bits. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed along with this one, and a log-in click ends in viewModel.submit().
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.R;
import com.fenrolia.air.generated.callback.OnClickListener;
import com.fenrolia.air.onboarding.login.LoginForm;
import com.fenrolia.air.onboarding.login.LoginViewModel;
import com.fenrolia.air.utils.CustomViewBindingsKt;
import com.fenrolia.air.utils.input.Field;

/**
 * Implementing OnClickListener.Listener lets the button's click callback route back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root view, taken from binding slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only click callback, created once in the constructor with source id 1 and attached to the
     * log-in button only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Run by the text watcher installed in executeBindings after each edit. It reads the text
     * first, then walks viewModel, form, email and data, stopping silently at the first null, so
     * typing before a view model is set stores nothing. Storing the text fires
     * onChangeViewModelFormEmailData, which sets bit 0x40, and the next executeBindings pushes the
     * same text back through TextViewBindingAdapter.setText.
     */
    private InverseBindingListener textInputEditTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of the email field, written back to viewModel.form.email.data
            String textInputEditTextEmailandroidTextGet = TextViewBindingAdapter.getTextString(textInputEditTextEmail);
            // viewModel
            LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            LoginForm viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.email
            Field<String> viewModelFormEmail1 = null;
            // viewModel.form.email != null
            boolean viewModelFormEmailJavaLangObjectNull = false;
            // viewModel.form.email.data
            MutableLiveData<String> viewModelFormEmailData = null;
            // viewModel.form.email.data != null
            boolean viewModelFormEmailDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm1 = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormEmail1 = viewModelForm1.getEmail();

                    viewModelFormEmailJavaLangObjectNull = (viewModelFormEmail1) != (null);
                    if (viewModelFormEmailJavaLangObjectNull) {


                        viewModelFormEmailData = viewModelFormEmail1.getData();

                        viewModelFormEmailDataJavaLangObjectNull = (viewModelFormEmailData) != (null);
                        if (viewModelFormEmailDataJavaLangObjectNull) {




                            // MutableLiveData.setValue must be called on the main thread, which is
                            // where TextWatcher callbacks arrive.
                            viewModelFormEmailData.setValue(((java.lang.String) (textInputEditTextEmailandroidTextGet)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Installed through CustomViewBindingsKt.setFocusListener. It follows the same null-checked
     * walk and writes the focus state into email.focused, which sets bit 0x8 and leads to
     * setFocused being applied to the email field again.
     */
    private InverseBindingListener textInputEditTextEmailfocusedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // focus state of the email field, written back to viewModel.form.email.focused
            boolean textInputEditTextEmailfocusedboolean = CustomViewBindingsKt.getFocused(textInputEditTextEmail);
            // viewModel
            LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            LoginForm viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.email
            Field<String> viewModelFormEmail1 = null;
            // viewModel.form.email != null
            boolean viewModelFormEmailJavaLangObjectNull = false;
            // viewModel.form.email.focused
            MutableLiveData<Boolean> viewModelFormEmailFocused = null;
            // viewModel.form.email.focused != null
            boolean viewModelFormEmailFocusedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm1 = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormEmail1 = viewModelForm1.getEmail();

                    viewModelFormEmailJavaLangObjectNull = (viewModelFormEmail1) != (null);
                    if (viewModelFormEmailJavaLangObjectNull) {


                        viewModelFormEmailFocused = viewModelFormEmail1.getFocused();

                        viewModelFormEmailFocusedJavaLangObjectNull = (viewModelFormEmailFocused) != (null);
                        if (viewModelFormEmailFocusedJavaLangObjectNull) {




                            viewModelFormEmailFocused.setValue(((boolean) (textInputEditTextEmailfocusedboolean)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Password counterpart of the email text listener. Its write sets bit 0x4, so the password
     * text is pushed back on the next pass.
     */
    private InverseBindingListener textInputEditTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of the password field, written back to viewModel.form.password.data
            String textInputEditTextPasswordandroidTextGet = TextViewBindingAdapter.getTextString(textInputEditTextPassword);
            // viewModel
            LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            LoginForm viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.password
            Field<String> viewModelFormPassword1 = null;
            // viewModel.form.password != null
            boolean viewModelFormPasswordJavaLangObjectNull = false;
            // viewModel.form.password.data
            MutableLiveData<String> viewModelFormPasswordData = null;
            // viewModel.form.password.data != null
            boolean viewModelFormPasswordDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm1 = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPassword1 = viewModelForm1.getPassword();

                    viewModelFormPasswordJavaLangObjectNull = (viewModelFormPassword1) != (null);
                    if (viewModelFormPasswordJavaLangObjectNull) {


                        viewModelFormPasswordData = viewModelFormPassword1.getData();

                        viewModelFormPasswordDataJavaLangObjectNull = (viewModelFormPasswordData) != (null);
                        if (viewModelFormPasswordDataJavaLangObjectNull) {




                            viewModelFormPasswordData.setValue(((java.lang.String) (textInputEditTextPasswordandroidTextGet)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Password focus write-back. Its write sets bit 0x10, which re-applies both the password focus
     * and the password-toggle state in executeBindings.
     */
    private InverseBindingListener textInputEditTextPasswordfocusedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // focus state of the password field, written back to viewModel.form.password.focused
            boolean textInputEditTextPasswordfocusedboolean = CustomViewBindingsKt.getFocused(textInputEditTextPassword);
            // viewModel
            LoginViewModel viewModel = FragmentLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            LoginForm viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.password
            Field<String> viewModelFormPassword1 = null;
            // viewModel.form.password != null
            boolean viewModelFormPasswordJavaLangObjectNull = false;
            // viewModel.form.password.focused
            MutableLiveData<Boolean> viewModelFormPasswordFocused = null;
            // viewModel.form.password.focused != null
            boolean viewModelFormPasswordFocusedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm1 = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPassword1 = viewModelForm1.getPassword();

                    viewModelFormPasswordJavaLangObjectNull = (viewModelFormPassword1) != (null);
                    if (viewModelFormPasswordJavaLangObjectNull) {


                        viewModelFormPasswordFocused = viewModelFormPassword1.getFocused();

                        viewModelFormPasswordFocusedJavaLangObjectNull = (viewModelFormPasswordFocused) != (null);
                        if (viewModelFormPasswordFocusedJavaLangObjectNull) {




                            viewModelFormPasswordFocused.setValue(((boolean) (textInputEditTextPasswordfocusedboolean)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x200.
     * Bits: 0x1 toolbar, 0x2 form.valid, 0x4 password.data, 0x8 email.focused, 0x10
     * password.focused, 0x20 email.show_error, 0x40 email.data, 0x80 password.show_error, 0x100
     * new view model, 0x200 full refresh. Every read and write of this field is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten binding slots, indices 0 to 9. The root (slot 0) includes layout_back_toolbar as
        // slot 6, which the constructor casts to LayoutBackToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_back_toolbar});
        // Views that have ids but no binding expressions are given slots 7, 8 and 9 so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362088, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.buttonForgotPassword, 9);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 10-element array that the private
     * constructor unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        // Array picks: slot 9 forgot-password button, 5 log-in button, 7 LinearLayout, 8 scroll
        // view, 2 and 4 edit texts, 1 and 3 input layouts, 6 toolbar.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (com.fenrolia.air.utils.view.CustomButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.fenrolia.air.databinding.LayoutBackToolbarBinding) bindings[6]
            );
        // Clears, on each bound view, the tags used to locate it during mapping.
        this.buttonLogIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEditTextEmail.setTag(null);
        this.textInputEditTextPassword.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Done last so the first executeBindings sees 0x200 and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x200 is inside every mask that
                // executeBindings tests, so this bit alone makes every block run.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar holds its own flags, so it has to be invalidated separately.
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
        // Bindings are still pending while the included toolbar has unexecuted changes, even when
        // this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.onboarding.login.LoginViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.onboarding.login.LoginViewModel ViewModel) {
        // Every mask in executeBindings contains 0x100, so a new view model makes every LiveData
        // be read again and re-registered against the new object. A null view model makes each
        // read yield null and drops every registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of bindable property 30, the same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its LiveData against the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and slot 0 is handled as the toolbar. Each handler sets its slot's bit and returns true
        // so the change is rebound. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormEmailFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormPasswordFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFormEmailShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFormEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFormPasswordShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutBackToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit. Any other id returns false and
        // leaves the flags as they were. Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormEmailFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormPasswordFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormEmailShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormPasswordShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // read viewModel.form.email.focused.get()
        boolean viewModelFormEmailFocusedGet = false;
        // read viewModel.form.email.show_error.get()
        boolean viewModelFormEmailShowErrorGet = false;
        // read viewModel.form.email.data.get()
        String viewModelFormEmailDataGet = null;
        // read viewModel.form.valid.get()
        boolean viewModelFormValidGet = false;
        // read viewModel.form.password.data.get()
        String viewModelFormPasswordDataGet = null;
        // read viewModel.form.password.focused.get()
        boolean viewModelFormPasswordFocusedGet = false;
        // read viewModel.form.password.show_error.get()
        boolean viewModelFormPasswordShowErrorGet = false;

        // 0x3fe is every bit except the toolbar's 0x1, so a change to the toolbar alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x3feL) != 0) {
            // read viewModel.form
            LoginForm viewModelForm = null;
            if (viewModel != null) {
                viewModelForm = viewModel.getForm();
            }
            // 0x368 = 0x200 | 0x100 | 0x40 | 0x20 | 0x8: a full refresh, a new view model, or any
            // of the three email LiveData.
            if ((dirtyFlags & 0x368L) != 0) {
                // read viewModel.form.email
                Field<String> viewModelFormEmail = null;
                if (viewModelForm != null) {
                    viewModelFormEmail = viewModelForm.getEmail();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.form.email.focused
                    MutableLiveData<Boolean> viewModelFormEmailFocused = null;
                    if (viewModelFormEmail != null) {
                        viewModelFormEmailFocused = viewModelFormEmail.getFocused();
                    }
                    // Re-registering slot 3 moves observation to the LiveData currently reached
                    // through the view model, or drops it when the chain ended in null.
                    updateLiveDataRegistration(3, viewModelFormEmailFocused);
                    // safeUnbox turns a missing LiveData or a null value into false, so with no
                    // view model the field counts as unfocused.
                    viewModelFormEmailFocusedGet = ViewDataBinding.safeUnbox(viewModelFormEmailFocused != null ? viewModelFormEmailFocused.getValue() : null);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.form.email.show_error
                    MediatorLiveData<Boolean> viewModelFormEmailShowError = null;
                    if (viewModelFormEmail != null) {
                        viewModelFormEmailShowError = viewModelFormEmail.getShowError();
                    }
                    updateLiveDataRegistration(5, viewModelFormEmailShowError);
                    viewModelFormEmailShowErrorGet = ViewDataBinding.safeUnbox(viewModelFormEmailShowError != null ? viewModelFormEmailShowError.getValue() : null);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.form.email.data
                    MutableLiveData<String> viewModelFormEmailData = null;
                    if (viewModelFormEmail != null) {
                        viewModelFormEmailData = viewModelFormEmail.getData();
                    }
                    updateLiveDataRegistration(6, viewModelFormEmailData);
                    if (viewModelFormEmailData != null) {
                        viewModelFormEmailDataGet = viewModelFormEmailData.getValue();
                    }
                }
            }
            // 0x302 = 0x200 | 0x100 | 0x2, so form.valid is read only when it changed or on a full
            // refresh or view-model swap.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.form.valid
                MediatorLiveData<Boolean> viewModelFormValid = null;
                if (viewModelForm != null) {
                    viewModelFormValid = viewModelForm.isValid();
                }
                updateLiveDataRegistration(1, viewModelFormValid);
                viewModelFormValidGet = ViewDataBinding.safeUnbox(viewModelFormValid != null ? viewModelFormValid.getValue() : null);
            }
            // 0x394 = 0x200 | 0x100 | 0x80 | 0x10 | 0x4: the password group, mirroring the email
            // group.
            if ((dirtyFlags & 0x394L) != 0) {
                // read viewModel.form.password
                Field<String> viewModelFormPassword = null;
                if (viewModelForm != null) {
                    viewModelFormPassword = viewModelForm.getPassword();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.form.password.data
                    MutableLiveData<String> viewModelFormPasswordData = null;
                    if (viewModelFormPassword != null) {
                        viewModelFormPasswordData = viewModelFormPassword.getData();
                    }
                    updateLiveDataRegistration(2, viewModelFormPasswordData);
                    if (viewModelFormPasswordData != null) {
                        viewModelFormPasswordDataGet = viewModelFormPasswordData.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.form.password.focused
                    MutableLiveData<Boolean> viewModelFormPasswordFocused = null;
                    if (viewModelFormPassword != null) {
                        viewModelFormPasswordFocused = viewModelFormPassword.getFocused();
                    }
                    updateLiveDataRegistration(4, viewModelFormPasswordFocused);
                    viewModelFormPasswordFocusedGet = ViewDataBinding.safeUnbox(viewModelFormPasswordFocused != null ? viewModelFormPasswordFocused.getValue() : null);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.form.password.show_error
                    MediatorLiveData<Boolean> viewModelFormPasswordShowError = null;
                    if (viewModelFormPassword != null) {
                        viewModelFormPasswordShowError = viewModelFormPassword.getShowError();
                    }
                    updateLiveDataRegistration(7, viewModelFormPasswordShowError);
                    viewModelFormPasswordShowErrorGet = ViewDataBinding.safeUnbox(viewModelFormPasswordShowError != null ? viewModelFormPasswordShowError.getValue() : null);
                }
            }
        }

        // Worked case: only form.valid changes, so dirtyFlags is 0x2. Among the reads only the
        // 0x302 block runs, and among the writes only this one, enabling or disabling the button.
        if ((dirtyFlags & 0x302L) != 0) {
            this.buttonLogIn.setEnabled(viewModelFormValidGet);
        }
        // Listeners and the toolbar title are set only on bit 0x200, which comes from construction
        // or invalidateAll. A view-model swap (0x100) does not set them again.
        if ((dirtyFlags & 0x200L) != 0) {
            this.buttonLogIn.setOnClickListener(mCallback6);
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocusListener(this.textInputEditTextEmail, textInputEditTextEmailfocusedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextEmailandroidTextAttrChanged);
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocusListener(this.textInputEditTextPassword, textInputEditTextPasswordfocusedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextPasswordandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sign_in_title));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so the
            // text written back by the inverse listener does not reset the cursor or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextEmail, viewModelFormEmailDataGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Worked case: email.focused changes, so dirtyFlags is 0x8. The 0x3fe, 0x368 and 0x308
            // checks pass and every other check fails, so only this call runs.
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocused(this.textInputEditTextEmail, viewModelFormEmailFocusedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextPassword, viewModelFormPasswordDataGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocused(this.textInputEditTextPassword, viewModelFormPasswordFocusedGet);
            // The password toggle follows the password focus value, using the ic_password_toggle
            // drawable.
            com.fenrolia.air.utils.CustomViewBindingsKt.setPasswordToggleEnable(this.textInputLayoutPassword, viewModelFormPasswordFocusedGet, getDrawableFromResource(this.textInputLayoutPassword, R.drawable.ic_password_toggle));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The email show_error value decides whether toggleError shows the invalid-email
            // message on the layout.
            com.fenrolia.air.utils.CustomViewBindingsKt.toggleError(this.textInputLayoutEmail, viewModelFormEmailShowErrorGet, this.textInputLayoutEmail.getResources().getString(R.string.sign_in_input_error_invalid_email));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.toggleError(this.textInputLayoutPassword, viewModelFormPasswordShowErrorGet, this.textInputLayoutPassword.getResources().getString(R.string.sign_in_input_error_invalid_password));
        }
        // Runs every pass, after this binding's own views, so the toolbar's pending changes, such
        // as the title set above, are applied too.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenrolia.air.onboarding.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
}
