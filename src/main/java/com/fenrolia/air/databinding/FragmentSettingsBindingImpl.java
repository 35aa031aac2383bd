/*
 * Binds the settings screen's layout to a SettingsViewModel: it holds the view references, watches
 * seven LiveData values, and pushes their values into SettingsView rows, buttons and five included
 * section-header bindings. Each change to the view model or to one of its LiveData sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then re-reads only the values whose bits are
 * set and updates only the affected views. Taps on the rows go through numbered callbacks into
 * _internalCallbackOnClick, which calls the current view model. Toggling one of three report
 * switches writes the new checked state back into its MutableLiveData through an inverse binding
 * listener.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrolia.air.R;
import com.fenrolia.air.utils.CustomViewBindingsKt;

/**
 * Implements the numbered-callback Listener so one dispatcher, _internalCallbackOnClick, can serve
 * all nine click listeners created in the constructor.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance: it tells mapBindings which binding slots (18 to 22) hold included
     * header layouts and which container slot each one sits in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 23, 24 and 25, so views found by id land in those slots of
     * the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 matches the slot count passed to mapBindings, slots 0 through 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Container slot 1 holds two header includes (slots 21 and 22). Slots 2, 4 and 9 below
        // hold one header each (slots 18, 19 and 20).
        sIncludes.setIncludes(1, 
            new String[] {"layout_settings_category_header", "layout_settings_category_header"},
            new int[] {21, 22},
            new int[] {R.layout.layout_settings_category_header,
                R.layout.layout_settings_category_header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_settings_category_header"},
            new int[] {18},
            new int[] {R.layout.layout_settings_category_header});
        sIncludes.setIncludes(4, 
            new String[] {"layout_settings_category_header"},
            new int[] {19},
            new int[] {R.layout.layout_settings_category_header});
        sIncludes.setIncludes(9, 
            new String[] {"layout_settings_category_header"},
            new int[] {20},
            new int[] {R.layout.layout_settings_category_header});
        // Views located by id rather than by tag; the constructor hands slots 23 to 25 to the
        // superclass as toolbar, title text and scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrolia.air.data.R.id.toolbar, 23);
        sViewsWithIds.put(R.id.textToolbarTitle, 24);
        sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Fields of this type are contained bindings for included header layouts. This binding
     * forwards invalidation, pending-binding checks, lifecycle owner and execution to each of
     * them.
     */
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding mboundView18;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView10;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView11;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView12;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView13;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding mboundView19;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView14;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding mboundView22;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding mboundView21;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding mboundView20;
    @NonNull
    private final com.fenrolia.air.utils.view.SettingsView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener carries the number given in the constructor, and _internalCallbackOnClick
     * switches on that number to choose the view model action.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Fires when the checked state of mboundView11 changes; executeBindings attaches it through
     * CustomViewBindingsKt.setCheckedListener. It copies the new state into smartReportEnabled,
     * which then marks dirty bit 0x2 through onFieldChange and feeds the value back on the next
     * rebind.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomViewBindingsKt.getChecked(mboundView11)
            //         is viewModel.smartReportEnabled.setValue(CustomViewBindingsKt.getChecked(mboundView11))
            boolean callbackArg_0 = CustomViewBindingsKt.getChecked(mboundView11);
            // viewModel.smartReportEnabled
            MutableLiveData<java.lang.Boolean> viewModelSmartReportEnabled = null;
            // viewModel
            com.fenrolia.air.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read at the moment of the change, so if no view model is set yet, the
            // toggle is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmartReportEnabled = viewModel.getSmartReportEnabled();

                // A view model may return a null LiveData; the write is then skipped rather than
                // throwing.
                if (viewModelSmartReportEnabled != null) {
                    viewModelSmartReportEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern as for mboundView11, but for mboundView12 into morningReportEnabled,
     * which reaches dirty bit 0x8 through onFieldChange.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomViewBindingsKt.getChecked(mboundView12)
            //         is viewModel.morningReportEnabled.setValue(CustomViewBindingsKt.getChecked(mboundView12))
            boolean callbackArg_0 = CustomViewBindingsKt.getChecked(mboundView12);
            // viewModel.morningReportEnabled
            MutableLiveData<java.lang.Boolean> viewModelMorningReportEnabled = null;
            // viewModel
            com.fenrolia.air.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMorningReportEnabled = viewModel.getMorningReportEnabled();

                if (viewModelMorningReportEnabled != null) {
                    viewModelMorningReportEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern, but for mboundView13 into eveningReportEnabled, which reaches dirty
     * bit 0x10 through onFieldChange.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomViewBindingsKt.getChecked(mboundView13)
            //         is viewModel.eveningReportEnabled.setValue(CustomViewBindingsKt.getChecked(mboundView13))
            boolean callbackArg_0 = CustomViewBindingsKt.getChecked(mboundView13);
            // viewModel.eveningReportEnabled
            MutableLiveData<java.lang.Boolean> viewModelEveningReportEnabled = null;
            // viewModel
            com.fenrolia.air.main.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEveningReportEnabled = viewModel.getEveningReportEnabled();

                if (viewModelEveningReportEnabled != null) {
                    viewModelEveningReportEnabled.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 26-slot array, using
     * sIncludes and sViewsWithIds, before the private constructor wires the fields.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view or binding type, so the slot numbers here
     * must match the ones used by sIncludes and sViewsWithIds.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, LiveData slots 0 to 6, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.fenrolia.air.utils.view.SettingsView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.fenrolia.air.utils.view.SettingsView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.fenrolia.air.utils.view.SettingsView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views carry no
        // leftover layout tags.
        this.buttonSignOut.setTag(null);
        this.buttonVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.fenrolia.air.utils.view.SettingsView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.fenrolia.air.utils.view.SettingsView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenrolia.air.utils.view.SettingsView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.fenrolia.air.utils.view.SettingsView) bindings[13];
        this.mboundView13.setTag(null);
        // Registers the included header binding as a child so that its rebinds follow this
        // binding. Note the crossed slots: the field named mboundView18 holds slot 21, and
        // mboundView21 holds slot 18.
        this.mboundView18 = (com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding) bindings[21];
        setContainedBinding(this.mboundView18);
        this.mboundView14 = (com.fenrolia.air.utils.view.SettingsView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView15 = (com.fenrolia.air.utils.view.SettingsView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding) bindings[18];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.fenrolia.air.utils.view.SettingsView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView20 = (com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding) bindings[19];
        setContainedBinding(this.mboundView20);
        this.mboundView5 = (com.fenrolia.air.utils.view.SettingsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView19 = (com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBinding) bindings[20];
        setContainedBinding(this.mboundView19);
        this.sensitivitySettingsView.setTag(null);
        this.themeSettingsView.setTag(null);
        this.unitsSettingsView.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenrolia.air.generated.callback.OnClickListener(this, 5);
        // Callback numbers 1 to 9 are the sourceId values that _internalCallbackOnClick switches
        // on; they are attached to views only in the 0x100 block of executeBindings.
        mCallback6 = new com.fenrolia.air.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.fenrolia.air.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.fenrolia.air.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.fenrolia.air.generated.callback.OnClickListener(this, 9);
        mCallback2 = new com.fenrolia.air.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.fenrolia.air.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.fenrolia.air.generated.callback.OnClickListener(this, 8);
        // mDirtyFlags already starts with all bits set from its field initializer. invalidateAll
        // replaces that with 0x100 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of all five header bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough here: every mask in executeBindings includes 0x100, so
                // all LiveData blocks run, plus the block that attaches listeners and header
                // texts.
                mDirtyFlags = 0x100L;
        }
        // The header bindings keep their own dirty state, so each must be invalidated separately.
        mboundView18.invalidateAll();
        mboundView21.invalidateAll();
        mboundView20.invalidateAll();
        mboundView19.invalidateAll();
        mboundView22.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit set or any header binding still has work pending. The
     * lock covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so a caller can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; every later read of the view model is null-checked, so a null view model
     * leaves the LiveData registrations empty and makes clicks and toggles do nothing.
     */
    public void setViewModel(@Nullable com.fenrolia.air.main.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every LiveData mask (0x181 to 0x1c0), so a new view model makes
            // all seven values be fetched again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property (id 30) changed, separately
        // from rebinding the views.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Passes the same owner to the header bindings so their LiveData observation follows the same
     * lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings (0 for version through 6 for
     * notificationsLocationName), and each case sets the matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmartReportEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableNotifications((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMorningReportEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEveningReportEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGuest((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNotificationsLocationName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler treats fieldId 0 as a change of the whole LiveData value. For example, a new
     * version string sets 0x1, and the next executeBindings runs only the blocks whose mask
     * includes 0x1.
     */
    private boolean onChangeViewModelVersion(LiveData<java.lang.String> ViewModelVersion, int fieldId) {
        // Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartReportEnabled(MutableLiveData<java.lang.Boolean> ViewModelSmartReportEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableNotifications(MutableLiveData<java.lang.Boolean> ViewModelEnableNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMorningReportEnabled(MutableLiveData<java.lang.Boolean> ViewModelMorningReportEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEveningReportEnabled(MutableLiveData<java.lang.Boolean> ViewModelEveningReportEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuest(MutableLiveData<java.lang.Boolean> ViewModelIsGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsLocationName(MutableLiveData<java.lang.String> ViewModelNotificationsLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. It first reads, under masks, the LiveData values that
     * changed and moves each observer registration to the current LiveData. It then writes those
     * values into the views, and finally runs the header bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass comes from the same
        // view model even if setViewModel runs at the same time.
        com.fenrolia.air.main.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsGuestJavaLangBooleanTrue = null;
        java.lang.Boolean viewModelEnableNotificationsGetValue = null;
        java.lang.Boolean viewModelMorningReportEnabledGetValue = null;
        boolean viewModelNotificationsLocationNameJavaLangObjectNullViewModelNotificationsLocationNameEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest = false;
        java.lang.String viewModelNotificationsLocationNameGetValue = null;
        java.lang.String viewModelVersionGetValue = null;
        java.lang.Boolean viewModelSmartReportEnabledGetValue = null;
        java.lang.Boolean viewModelEveningReportEnabledGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelEnableNotifications = null;
        LiveData<java.lang.String> viewModelVersion = null;
        MutableLiveData<java.lang.Boolean> viewModelSmartReportEnabled = null;
        MutableLiveData<java.lang.String> viewModelNotificationsLocationName = null;
        MutableLiveData<java.lang.Boolean> viewModelEveningReportEnabled = null;
        java.lang.String viewModelNotificationsLocationNameGetValueMboundView10GetResourcesGetStringViewModelNotificationsLocationNameGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelMorningReportEnabled = null;
        java.lang.String viewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOutGuestViewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOut = null;
        MutableLiveData<java.lang.Boolean> viewModelIsGuest = null;

        // 0x1ff covers bits 0 to 8: the seven LiveData values, the view model and the full-rebind
        // bit. Without any of them the read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 means version, view model or full rebind. For example, with dirtyFlags
            // 0x80 after setViewModel, 0x80 & 0x181 is nonzero, so version is fetched again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                    }
                    // Points observer slot 0 at the current LiveData, dropping the old one. A null
                    // view model passes null here, so nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartReportEnabled
                        viewModelSmartReportEnabled = viewModel.getSmartReportEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSmartReportEnabled);


                    if (viewModelSmartReportEnabled != null) {
                        // read viewModel.smartReportEnabled.getValue()
                        viewModelSmartReportEnabledGetValue = viewModelSmartReportEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNotifications
                        viewModelEnableNotifications = viewModel.getEnableNotifications();
                    }
                    updateLiveDataRegistration(2, viewModelEnableNotifications);


                    if (viewModelEnableNotifications != null) {
                        // read viewModel.enableNotifications.getValue()
                        viewModelEnableNotificationsGetValue = viewModelEnableNotifications.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.morningReportEnabled
                        viewModelMorningReportEnabled = viewModel.getMorningReportEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelMorningReportEnabled);


                    if (viewModelMorningReportEnabled != null) {
                        // read viewModel.morningReportEnabled.getValue()
                        viewModelMorningReportEnabledGetValue = viewModelMorningReportEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eveningReportEnabled
                        viewModelEveningReportEnabled = viewModel.getEveningReportEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelEveningReportEnabled);


                    if (viewModelEveningReportEnabled != null) {
                        // read viewModel.eveningReportEnabled.getValue()
                        viewModelEveningReportEnabledGetValue = viewModelEveningReportEnabled.getValue();
                    }
            }
            // isGuest drives the sign-out button label and the visibility of mboundView2.
            // safeUnbox turns a null value into false, so an unknown guest state shows
            // settings_sign_out.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuest
                        viewModelIsGuest = viewModel.isGuest();
                    }
                    updateLiveDataRegistration(5, viewModelIsGuest);


                    if (viewModelIsGuest != null) {
                        // read viewModel.isGuest.getValue()
                        viewModelIsGuestJavaLangBooleanTrue = viewModelIsGuest.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGuest.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGuestJavaLangBooleanTrue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGuest.getValue()) ? @string/settings_sign_out_guest : @string/settings_sign_out
                    viewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOutGuestViewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOut = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest) ? (buttonSignOut.getResources().getString(R.string.settings_sign_out_guest)) : (buttonSignOut.getResources().getString(R.string.settings_sign_out)));
            }
            // The location name is shown as the message of mboundView10. Only null counts as
            // missing here: an empty string is non-null and is passed through as the message.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsLocationName
                        viewModelNotificationsLocationName = viewModel.getNotificationsLocationName();
                    }
                    updateLiveDataRegistration(6, viewModelNotificationsLocationName);


                    if (viewModelNotificationsLocationName != null) {
                        // read viewModel.notificationsLocationName.getValue()
                        viewModelNotificationsLocationNameGetValue = viewModelNotificationsLocationName.getValue();
                    }


                    // read viewModel.notificationsLocationName.getValue() == null
                    viewModelNotificationsLocationNameJavaLangObjectNullViewModelNotificationsLocationNameEmpty = (viewModelNotificationsLocationNameGetValue) == (null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelNotificationsLocationNameJavaLangObjectNullViewModelNotificationsLocationNameEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Picks settings_notifications_location_empty_message when the value is null, otherwise
        // the name itself.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read viewModel.notificationsLocationName.getValue() == null ? @string/settings_notifications_location_empty_message : viewModel.notificationsLocationName.getValue()
                viewModelNotificationsLocationNameGetValueMboundView10GetResourcesGetStringViewModelNotificationsLocationNameGetValue = ((viewModelNotificationsLocationNameJavaLangObjectNullViewModelNotificationsLocationNameEmpty) ? (mboundView10.getResources().getString(R.string.settings_notifications_location_empty_message)) : (viewModelNotificationsLocationNameGetValue));
        }
        // Only invalidateAll sets 0x100, so click listeners, checked listeners and the fixed
        // header titles are set on a full rebind and not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSignOut.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback6);
            // Attaches the write-back listeners so switch toggles reach smartReportEnabled,
            // morningReportEnabled and eveningReportEnabled.
            CustomViewBindingsKt.setCheckedListener(this.mboundView11, mboundView11androidCheckedAttrChanged);
            CustomViewBindingsKt.setCheckedListener(this.mboundView12, mboundView12androidCheckedAttrChanged);
            CustomViewBindingsKt.setCheckedListener(this.mboundView13, mboundView13androidCheckedAttrChanged);
            // Header titles come from string resources through the root view's resources; they do
            // not depend on the view model.
            this.mboundView18.setText(getRoot().getResources().getString(R.string.settings_help));
            this.mboundView14.setOnClickListener(mCallback7);
            this.mboundView22.setText(getRoot().getResources().getString(R.string.settings_links));
            this.mboundView15.setOnClickListener(mCallback8);
            this.mboundView21.setText(getRoot().getResources().getString(R.string.settings_account));
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView20.setText(getRoot().getResources().getString(R.string.settings_preferences));
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView19.setText(getRoot().getResources().getString(R.string.settings_notifications));
            this.sensitivitySettingsView.setOnClickListener(mCallback4);
            this.themeSettingsView.setOnClickListener(mCallback5);
            this.unitsSettingsView.setOnClickListener(mCallback3);
        }
        // Mask 0x1a0 means isGuest, view model or full rebind. Both values used here come from the
        // isGuest block above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSignOut, viewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOutGuestViewModelIsGuestJavaLangBooleanTrueMboundView16GetResourcesGetStringIdSettingsSignOut);
            // Receives the raw Boolean, which may be null, not the unboxed flag used for the
            // label.
            CustomViewBindingsKt.setVisibility(this.mboundView2, viewModelIsGuestJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonVersion, viewModelVersionGetValue);
        }
        // Mask 0x1c0 means notificationsLocationName, view model or full rebind.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView10.setMessage(viewModelNotificationsLocationNameGetValueMboundView10GetResourcesGetStringViewModelNotificationsLocationNameGetValue);
        }
        // All three report switches follow enableNotifications and receive the same possibly-null
        // Boolean.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView11.setEnabled(viewModelEnableNotificationsGetValue);
            this.mboundView12.setEnabled(viewModelEnableNotificationsGetValue);
            this.mboundView13.setEnabled(viewModelEnableNotificationsGetValue);
        }
        // Pushes smartReportEnabled into the switch. A toggle first writes through the inverse
        // listener, comes back here through dirty bit 0x2, and sets the same value again.
        if ((dirtyFlags & 0x182L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setChecked(this.mboundView11, viewModelSmartReportEnabledGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setChecked(this.mboundView12, viewModelMorningReportEnabledGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setChecked(this.mboundView13, viewModelEveningReportEnabledGetValue);
        }
        // Runs the headers after this layout's own updates, so a full rebind also sets their
        // titles in the same pass.
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView22);
    }
    /**
     * Shared click handler: sourceId is the number given to the callback that fired. mViewModel is
     * read at click time, so clicks before a view model is set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenrolia.air.main.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Mapping: 1 register (mboundView3), 2 recommendations (mboundView5), 3 units, 4
        // sensitivity, 5 theme, 6 notification location (mboundView10), 7 contact (mboundView14),
        // 8 legal (mboundView15), 9 sign out.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.themeClicked)

                    viewModel.onClick(viewModel.getThemeClicked());
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.notificationsLocationSelectionClicked)

                    viewModel.onClick(viewModel.getNotificationsLocationSelectionClicked());
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.contactClicked)

                    viewModel.onClick(viewModel.getContactClicked());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.unitsClicked)

                    viewModel.onClick(viewModel.getUnitsClicked());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.registerClicked)

                    viewModel.onClick(viewModel.getRegisterClicked());
                }
                break;
            }
            // The sign-out button is the one action that calls a dedicated method instead of
            // passing a click value to onClick.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.signOut()

                    viewModel.signOut();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.recommendationsClicked)

                    viewModel.onClick(viewModel.getRecommendationsClicked());
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.sensitivityClicked)

                    viewModel.onClick(viewModel.getSensitivityClicked());
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(viewModel.legalClicked)

                    viewModel.onClick(viewModel.getLegalClicked());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.smartReportEnabled
        flag 2 (0x4L): viewModel.enableNotifications
        flag 3 (0x8L): viewModel.morningReportEnabled
        flag 4 (0x10L): viewModel.eveningReportEnabled
        flag 5 (0x20L): viewModel.isGuest
        flag 6 (0x40L): viewModel.notificationsLocationName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGuest.getValue()) ? @string/settings_sign_out_guest : @string/settings_sign_out
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGuest.getValue()) ? @string/settings_sign_out_guest : @string/settings_sign_out
        flag 11 (0x800L): viewModel.notificationsLocationName.getValue() == null ? @string/settings_notifications_location_empty_message : viewModel.notificationsLocationName.getValue()
        flag 12 (0x1000L): viewModel.notificationsLocationName.getValue() == null ? @string/settings_notifications_location_empty_message : viewModel.notificationsLocationName.getValue()
    flag mapping end*/
}
