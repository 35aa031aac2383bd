/*
 * Binds a reset-password screen's views to a ResetPasswordViewModel: the email field's text, focus
 * and error state, the request button's enabled state and click, and an included back-toolbar.
 * Changes are tracked as bits in mDirtyFlags. Setters and LiveData observers set bits and request
 * a rebind, and executeBindings later clears the bits and updates only the views whose bits were
 * set. The email field works both ways: edits in the view flow back into the form's LiveData
 * through the two InverseBindingListener fields, while LiveData changes reach the view on the next
 * executeBindings.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.R;
import com.fenrolia.air.generated.callback.OnClickListener;
import com.fenrolia.air.onboarding.resetPassword.ResetPasswordForm;
import com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel;
import com.fenrolia.air.utils.input.Field;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener for the request button; it forwards each click, with source id 1, to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Runs when the email text changes in the view and writes the new text into
     * viewModel.form.email.data; if the view model, form, field or LiveData is null at any step,
     * the edit is dropped without error.
     */
    private InverseBindingListener textInputEditTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.email.data
            String textInputEditTextEmailData = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextEmail);
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.form
                ResetPasswordForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    // viewModel.form.email
                    Field<String> viewModelFormEmail = viewModelForm.getEmail();
                    if (viewModelFormEmail != null) {
                        // viewModel.form.email.data
                        MutableLiveData<String> viewModelFormEmailData = viewModelFormEmail.getData();
                        if (viewModelFormEmailData != null) {
                            viewModelFormEmailData.setValue(textInputEditTextEmailData);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the text listener, but for focus: the view's current focus state,
     * read through getFocused, is written into viewModel.form.email.focused.
     */
    private InverseBindingListener textInputEditTextEmailfocusedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.email.focused
            boolean textInputEditTextEmailFocused = com.fenrolia.air.utils.CustomViewBindingsKt.getFocused(textInputEditTextEmail);
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.form
                ResetPasswordForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    // viewModel.form.email
                    Field<String> viewModelFormEmail = viewModelForm.getEmail();
                    if (viewModelFormEmail != null) {
                        // viewModel.form.email.focused
                        MutableLiveData<Boolean> viewModelFormEmailFocused = viewModelFormEmail.getFocused();
                        if (viewModelFormEmailFocused != null) {
                            viewModelFormEmailFocused.setValue(textInputEditTextEmailFocused);
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending updates, one bit per source in the flag mapping at the end of the class.
     * It starts with all bits set, but the constructor's invalidateAll replaces that with 0x40. It
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven binding slots in all: indices 0 to 4 are tagged views, index 5 is the toolbar
        // included inside slot 1, and index 6 is the scroll view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_back_toolbar"}
            , new int[] {5}
            , new int[] {com.fenrolia.air.R.layout.layout_back_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.R.id.scrollView, 6);
    }

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array in the slot order set up
        // in the static block; the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.fenrolia.air.utils.view.CustomButton) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.fenrolia.air.databinding.LayoutBackToolbarBinding) bindings[5]
            );
        // Clearing the tags removes the markers that were used to locate these views while
        // mapping.
        this.buttonRequestPasswordChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textInputEditTextEmail.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every listener and value is applied once the binding
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested by executeBindings, so a full invalidate
                // refreshes every view and rewires the listeners.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included toolbar still has changes that
            // have not been applied.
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
            // 30 is the variable id for viewModel; any other id is rejected by returning false, so
            // callers can tell the variable was not set.
            if (30 == variableId) {
                setViewModel((com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 marks the view model itself as changed; because 0x20 is in every data mask,
            // swapping the model rereads the form and re-registers every LiveData observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar so its LiveData bindings observe under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, or 0 for the toolbar. Each
        // case marks its own dirty bit, and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutBackToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormEmailFocused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFormEmailShowError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutBackToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole observed object changed; in this handler and the four below,
        // only that case marks a bit.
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
    private boolean onChangeViewModelFormEmailFocused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormEmailFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailShowError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormEmailShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFormEmailShowErrorGetValue = false;
        boolean viewModelFormValidGetValue = false;
        boolean viewModelFormEmailFocusedGetValue = false;
        java.lang.String viewModelFormEmailDataGetValue = null;
        ResetPasswordViewModel viewModel = mViewModel;
        ResetPasswordForm viewModelForm = null;
        Field<String> viewModelFormEmail = null;
        MediatorLiveData<Boolean> viewModelFormValid = null;
        MutableLiveData<Boolean> viewModelFormEmailFocused = null;
        MediatorLiveData<Boolean> viewModelFormEmailShowError = null;
        MutableLiveData<String> viewModelFormEmailData = null;

        // 0x7e covers every bit except the toolbar's; a toolbar-only change (0x1) skips all
        // view-model reads and only rebinds the toolbar at the end.
        if ((dirtyFlags & 0x7eL) != 0) {

            if (viewModel != null) {
                // read viewModel.form
                viewModelForm = viewModel.getForm();
            }

            if ((dirtyFlags & 0x7cL) != 0) {

                if (viewModelForm != null) {
                    // read viewModel.form.email
                    viewModelFormEmail = viewModelForm.getEmail();
                }

                // 0x64 combines the full-invalidate, view-model and focused bits. For example, if
                // only the email data changed, dirtyFlags is 0x10, so this block, the showError
                // block and the valid block are skipped, and only the 0x70 block reads the text.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelFormEmail != null) {
                        // read viewModel.form.email.focused
                        viewModelFormEmailFocused = viewModelFormEmail.getFocused();
                    }
                    // Moves observer slot 2 onto the current LiveData; passing null when any link
                    // in the chain is null drops the old observation, and safeUnbox then turns the
                    // missing value into false.
                    updateLiveDataRegistration(2, viewModelFormEmailFocused);
                    // read viewModel.form.email.focused.getValue()
                    viewModelFormEmailFocusedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormEmailFocused != null ? viewModelFormEmailFocused.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelFormEmail != null) {
                        // read viewModel.form.email.showError
                        viewModelFormEmailShowError = viewModelFormEmail.getShowError();
                    }
                    updateLiveDataRegistration(3, viewModelFormEmailShowError);
                    // read viewModel.form.email.showError.getValue()
                    viewModelFormEmailShowErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormEmailShowError != null ? viewModelFormEmailShowError.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelFormEmail != null) {
                        // read viewModel.form.email.data
                        viewModelFormEmailData = viewModelFormEmail.getData();
                    }
                    // Slot 4 tracks the email text; unlike the boolean fields, the string is left
                    // null when it is absent.
                    updateLiveDataRegistration(4, viewModelFormEmailData);
                    if (viewModelFormEmailData != null) {
                        // read viewModel.form.email.data.getValue()
                        viewModelFormEmailDataGetValue = viewModelFormEmailData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelForm != null) {
                    // read viewModel.form.valid
                    viewModelFormValid = viewModelForm.isValid();
                }
                // Uses the same registration pattern for form validity on slot 1; a null chain or
                // null value gives false through safeUnbox, which disables the button.
                updateLiveDataRegistration(1, viewModelFormValid);
                // read viewModel.form.valid.getValue()
                viewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValid != null ? viewModelFormValid.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The button is enabled only while form.valid holds true.
            this.buttonRequestPasswordChange.setEnabled(viewModelFormValidGetValue);
        }
        // Listeners and the toolbar title are set only on a full invalidate, because none of them
        // depends on the view model's values.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonRequestPasswordChange.setOnClickListener(mCallback10);
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocusListener(this.textInputEditTextEmail, textInputEditTextEmailfocusedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextEmailandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.reset_password_title));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs when the email data or the model changes, keeping the view's text in step with
            // the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextEmail, viewModelFormEmailDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setFocused(this.textInputEditTextEmail, viewModelFormEmailFocusedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Shows or hides the email error on the layout according to showError, passing a
            // string resource along with it.
            com.fenrolia.air.utils.CustomViewBindingsKt.toggleError(this.textInputLayoutEmail, viewModelFormEmailShowErrorGetValue, this.textInputLayoutEmail.getResources().getString(R.string.reset_password_input_email));
        }
        // Lets the included toolbar apply its own pending changes in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Is only a single method, ignoring sourceId
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel viewModel = mViewModel;



        // The model is read once into a local, so a concurrent setViewModel(null) cannot slip in
        // between the check and the submit call; with no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.form.valid
        flag 2 (0x4L): viewModel.form.email.focused
        flag 3 (0x8L): viewModel.form.email.showError
        flag 4 (0x10L): viewModel.form.email.data
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
