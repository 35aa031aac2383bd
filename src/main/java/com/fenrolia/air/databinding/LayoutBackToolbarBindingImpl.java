/*
 * Implements the back toolbar binding by writing the title, the button text, the button visibility
 * and the navigation icon to the views during a binding pass. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind, while invalidateAll replaces all bits with 0x20.
 * executeBindings takes and clears the bits under a lock, then updates only the views whose inputs
 * changed. The icon is worked out from both the hide flag and the icon, using branch bits 0x40 and
 * 0x80 added to the local copy.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolia.air.R;
import com.fenrolia.air.utils.CustomViewBindingsKt;

public class LayoutBackToolbarBindingImpl extends LayoutBackToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutBackToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the Toolbar, which is the root itself, 1 the title text and 2 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBackToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.buttonToolbar.setTag(null);
        this.textToolbarTitle.setTag(null);
        // The tags used to locate the views are cleared, then setRootTag records this binding on
        // the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh and is included in all of the masks 0x21, 0x26, 0x28
                // and 0x30, so every view is written on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // everything untouched and returns false.
        if (34 == variableId) {
            setHasButton((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setHiddenNavigationIcon((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setNavigationIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasButton(@Nullable Boolean HasButton) {
        this.mHasButton = HasButton;
        synchronized(this) {
            // Bit 0x1 gates only the button visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setHiddenNavigationIcon(@Nullable Boolean HiddenNavigationIcon) {
        this.mHiddenNavigationIcon = HiddenNavigationIcon;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x26, so changing the hide flag recomputes the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setNavigationIcon(@Nullable Drawable NavigationIcon) {
        this.mNavigationIcon = NavigationIcon;
        synchronized(this) {
            // Bit 0x4 also falls in 0x26, but a new icon is only applied when the hide flag is
            // false.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x8 gates only the button text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 gates only the title text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during the pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasButton = mHasButton;
        java.lang.Boolean hiddenNavigationIcon = mHiddenNavigationIcon;
        android.graphics.drawable.Drawable navigationIcon = mNavigationIcon;
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;
        boolean javaLangBooleanUnboxHiddenNavigationIcon = false;
        boolean navigationIconJavaLangObjectNull = false;
        android.graphics.drawable.Drawable hiddenNavigationIconNullNavigationIcon = null;

        // Entered when the hide flag, the icon or a full refresh is pending. safeUnbox makes a
        // null hide flag count as false, and then the branch bit 0x80 (hidden) or 0x40 (shown) is
        // added to the local flags.
        if ((dirtyFlags & 0x26L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hiddenNavigationIcon)
            javaLangBooleanUnboxHiddenNavigationIcon = androidx.databinding.ViewDataBinding.safeUnbox(hiddenNavigationIcon);
            if((dirtyFlags & 0x26L) != 0) {
                if(javaLangBooleanUnboxHiddenNavigationIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x200 and 0x100 only record which side of the null test was taken; nothing below reads
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
                // read navigationIcon != null
                navigationIconJavaLangObjectNull = navigationIcon != null;
            if((dirtyFlags & 0x40L) != 0) {
                if(navigationIconJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // When the icon is shown but null, the caret drawable is loaded through the toolbar's
        // resources. When 0x40 is not set (icon hidden, or no icon input pending), the local icon
        // is dropped to null.
        if ((dirtyFlags & 0x40L) != 0) {
                // fall back to the caret when no navigation icon is set
                if (!navigationIconJavaLangObjectNull) {
                    navigationIcon = getDrawableFromResource(toolbar, R.drawable.ic_caret);
                }
        }
        else {
                navigationIcon = null;
        }

        // Example: after construction with nothing set, the flags are 0x20 and the hide flag
        // unboxes to false, so 0x40 is added, the null icon becomes ic_caret and the caret is
        // applied. With the hide flag true, 0x80 is added instead and null is applied.
        if ((dirtyFlags & 0x26L) != 0) {
                // read hiddenNavigationIcon ? null : navigationIcon
                if (!javaLangBooleanUnboxHiddenNavigationIcon) {
                    hiddenNavigationIconNullNavigationIcon = navigationIcon;
                }
        }
        // 0x28 pairs the button-text bit with the full-refresh bit; masks 0x21 and 0x30 below pair
        // the visibility bit and the title bit with it the same way.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.buttonToolbar, buttonText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            CustomViewBindingsKt.setVisibility(this.buttonToolbar, hasButton);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textToolbarTitle, title);
        }
        // Applies the resolved icon, which is null whenever the icon is hidden.
        if ((dirtyFlags & 0x26L) != 0) {
            CustomViewBindingsKt.setNavigationIcon(this.toolbar, hiddenNavigationIconNullNavigationIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasButton
        flag 1 (0x2L): hiddenNavigationIcon
        flag 2 (0x4L): navigationIcon
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): hiddenNavigationIcon ? null : (navigationIcon != null ? navigationIcon : ic_caret)
        flag 7 (0x80L): hiddenNavigationIcon ? null : (navigationIcon != null ? navigationIcon : ic_caret)
        flag 8 (0x100L): navigationIcon != null ? navigationIcon : ic_caret
        flag 9 (0x200L): navigationIcon != null ? navigationIcon : ic_caret
    flag mapping end*/
}
