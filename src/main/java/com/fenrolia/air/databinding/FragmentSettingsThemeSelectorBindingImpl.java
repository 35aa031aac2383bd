/*
 * Binds the theme selector layout. Three option rows each show a check drawable driven by a
 * LiveData<Boolean> from ThemeSelectorViewModel, an inner row's visibility follows
 * showAutomaticThemeOption, and clicks on the rows call the view model's apply methods.
 * setViewModel and LiveData emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies the bits, re-reads and re-registers only the affected LiveData, and
 * updates the matching views. The click listeners and the toolbar title are applied only when the
 * invalidate-all bit 0x20 is set.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

public class FragmentSettingsThemeSelectorBindingImpl extends FragmentSettingsThemeSelectorBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the outer LinearLayout, 1 the inner LinearLayout, 2
        // textAutomatic, 3 textLight, 4 textDark and 5 the included toolbar inside slot 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_settings_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_settings_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingsThemeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsThemeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the observed objects: 0 automaticModeEnabled, 1 the toolbar,
        // 2 lightModeEnabled and 3 nightModeEnabled, the same numbering that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textAutomatic.setTag(null);
        this.textDark.setTag(null);
        this.textLight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fenrolia.air.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.fenrolia.air.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        // Sets only 0x20, overwriting the all-ones initial value. Every mask in executeBindings
        // includes 0x20, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Pending work in the nested toolbar also makes this binding report pending bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 30: viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so the caller learns that this layout ignores
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel ViewModel) {
        // For example, a new view model sets 0x10, which passes 0x31, 0x34, 0x30 and 0x38 but not
        // 0x20. All three LiveData values are then re-read and re-registered and every row
        // refreshes, while the listeners and the title stay as they were.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the view model property changed.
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
        // The casts rely on the local ids used by updateLiveDataRegistration in executeBindings
        // (0, 2 and 3) and on the toolbar's id 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutomaticModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLightModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNightModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all fields changed
    private boolean onChangeViewModelAutomaticModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAutomaticModeEnabled, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true asks for a rebind. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutSettingsToolbarBinding Toolbar, int fieldId) {
        // No mask in executeBindings tests 0x2, so a toolbar change is carried only by
        // executeBindingsOn(toolbar) at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLightModeEnabled, int fieldId) {
        // Sets 0x4, which the 0x34 masks pick up to refresh the light row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNightModeEnabled, int fieldId) {
        // Sets 0x8, which the 0x38 masks pick up to refresh the dark row.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes that arrive mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutomaticModeEnabled_0 = null;
        boolean viewModelAutomaticModeEnabledFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAutomaticModeEnabled = null;
        java.lang.String toolbarTitleResources = null;
        boolean viewModelShowAutomaticThemeOption = false;
        java.lang.Boolean viewModelLightModeEnabled_0 = null;
        java.lang.Boolean viewModelNightModeEnabled_0 = null;
        boolean viewModelLightModeEnabledFalse = false;
        boolean viewModelNightModeEnabledFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLightModeEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNightModeEnabled = null;

        // 0x3d is every bit except the toolbar's 0x2, and it gates all reads from the view model.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null and its registration is
                    // dropped. safeUnbox turns the resulting null into false, so setDrawable
                    // receives false.
                    if (viewModel != null) {
                        // read viewModel.automaticModeEnabled
                        viewModelAutomaticModeEnabled = viewModel.getAutomaticModeEnabled();
                    }
                    // Registering again on each pass moves the observer to the new LiveData when
                    // the view model is replaced, and local id 0 routes its emissions to
                    // onChangeViewModelAutomaticModeEnabled.
                    updateLiveDataRegistration(0, viewModelAutomaticModeEnabled);


                    if (viewModelAutomaticModeEnabled != null) {
                        // read viewModel.automaticModeEnabled.getValue()
                        viewModelAutomaticModeEnabled_0 = viewModelAutomaticModeEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.automaticModeEnabled.getValue())
                    viewModelAutomaticModeEnabledFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutomaticModeEnabled_0);
            }
            // 0x34 is the light LiveData (0x4), the view model (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightModeEnabled
                        viewModelLightModeEnabled = viewModel.getLightModeEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelLightModeEnabled);


                    if (viewModelLightModeEnabled != null) {
                        // read viewModel.lightModeEnabled.getValue()
                        viewModelLightModeEnabled_0 = viewModelLightModeEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.lightModeEnabled.getValue())
                    viewModelLightModeEnabledFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLightModeEnabled_0);
            }
            // showAutomaticThemeOption is a plain getter with no registration, so it is re-read
            // only when the view model changes or on invalidate-all.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAutomaticThemeOption
                        viewModelShowAutomaticThemeOption = viewModel.getShowAutomaticThemeOption();
                    }
            }
            // 0x38 is the night LiveData (0x8), the view model (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nightModeEnabled
                        viewModelNightModeEnabled = viewModel.getNightModeEnabled();
                    }
                    // Local id 3 routes emissions from this LiveData to
                    // onChangeViewModelNightModeEnabled.
                    updateLiveDataRegistration(3, viewModelNightModeEnabled);


                    if (viewModelNightModeEnabled != null) {
                        // read viewModel.nightModeEnabled.getValue()
                        viewModelNightModeEnabled_0 = viewModelNightModeEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.nightModeEnabled.getValue())
                    viewModelNightModeEnabledFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNightModeEnabled_0);
            }
        }
        // Passes the inner row (slot 1) and the flag to setVisibility; the flag stays false when
        // the view model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setVisibility(this.mboundView1, viewModelShowAutomaticThemeOption);
        }
        // Runs only on invalidate-all: it attaches the listeners and reads the toolbar title from
        // R.string.settings_preferences_theme through the root view's resources.
        if ((dirtyFlags & 0x20L) != 0) {

            this.textAutomatic.setOnClickListener(mCallback7);
            // textDark gets source id 3 and textLight gets id 2, which map to applyNightTheme and
            // applyLightTheme below.
            this.textDark.setOnClickListener(mCallback9);
            this.textLight.setOnClickListener(mCallback8);
            android.content.res.Resources toolbarResources = getRoot().getResources();
            toolbarTitleResources = toolbarResources.getString(R.string.settings_preferences_theme);
            this.toolbar.setTitle(toolbarTitleResources);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each row passes its unboxed flag and the ic_check drawable, loaded through the row's
            // own resources, as the second of four drawable arguments. The other drawables, the
            // Integer and the Number are null.
            com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(this.textAutomatic, viewModelAutomaticModeEnabledFalse, (android.graphics.drawable.Drawable) null, getDrawableFromResource(textAutomatic, R.drawable.ic_check), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, (java.lang.Number) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(this.textDark, viewModelNightModeEnabledFalse, (android.graphics.drawable.Drawable) null, getDrawableFromResource(textDark, R.drawable.ic_check), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, (java.lang.Number) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(this.textLight, viewModelLightModeEnabledFalse, (android.graphics.drawable.Drawable) null, getDrawableFromResource(textLight, R.drawable.ic_check), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, (java.lang.Number) null);
        }
        // Runs after this binding's own updates, so the toolbar title set above is bound in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so clicks reach whichever view model is
        // current. A click with no view model does nothing.
        switch(sourceId) {
            case 2: {
                com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyLightTheme();
                }
                break;
            }
            case 3: {
                com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyNightTheme();
                }
                break;
            }
            case 1: {
                com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyAutomaticTheme();
                }
                break;
            }
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.automaticModeEnabled
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.lightModeEnabled
        flag 3 (0x8L): viewModel.nightModeEnabled
        flag 4 (0x10L): viewModel
        flag mapping end*/
}
