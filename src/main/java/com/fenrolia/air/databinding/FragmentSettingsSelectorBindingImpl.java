/*
 * Binds the settings selector layout. The constructor locates the root ConstraintLayout, the
 * included toolbar and the recycler view, then marks everything dirty. setTitle stores the title,
 * sets a dirty bit and requests a rebind, and executeBindings later copies the title into the
 * toolbar binding and rebinds the toolbar. mDirtyFlags is shared by the setters, the toolbar
 * change callback and executeBindings, and each of them reads or writes it under this object's
 * lock.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;

public class FragmentSettingsSelectorBindingImpl extends FragmentSettingsSelectorBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the included toolbar and 2 is the
        // recycler view. The included layout sits inside slot 0 and fills slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_settings_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_settings_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recycler view id
        sViewsWithIds.put(2131362219, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by those slots, and the private constructor casts
        // each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed object, the toolbar, which arrives as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit alone, so
        // the first pass pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the mapped bits 0x1 and 0x2 and passes the 0xa title test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar as well means both bindings rebind fully on the next pass.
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
        // Pending work in the nested toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 6: title, 30: viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // For example, setTitle sets 0x2. On the next pass 0x2 & 0xa is non-zero, so the toolbar
        // receives the new title.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and executeBindings reads nothing from
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both bindings observe with one
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenrolia.air.databinding.LayoutSettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenrolia.air.databinding.LayoutSettingsToolbarBinding Toolbar, int fieldId) {
        // 0: all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0xa is the title bit (0x2) or the invalidate-all bit (0x8). A toolbar-only change (0x1)
        // skips the title update.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs last so the toolbar binds with the title that was just pushed to it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag mapping end*/
}
