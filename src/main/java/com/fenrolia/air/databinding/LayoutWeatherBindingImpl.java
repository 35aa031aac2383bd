/*
 * Renders one weather tile: the primary icon goes into imageIcon, the unit text into textUnit, and
 * the value plus an optional secondary drawable into textValue. Each of the five setters sets one
 * bit and requests a rebind. executeBindings clears the flags and applies only the view groups
 * whose bits, or the full-refresh bit 0x20, are set. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class LayoutWeatherBindingImpl extends LayoutWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups: all four views are found by tag at
        // slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the unit text and slot 2 the value text. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUnit.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used by executeBindings (0x29, 0x30, 0x24 and 0x22),
                // so a full refresh reapplies every view.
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
        // A known id with a value of the wrong type fails in the cast. Unknown ids return false.
        boolean variableSet = true;
        // binding variable ids: 10 secondaryWeatherIcon, 15 value, 16 unitText,
        // 9 secondaryWeatherIconValue, 22 primaryWeatherIcon
        if (10 == variableId) {
            setSecondaryWeatherIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (15 == variableId) {
            setValue((com.fenrolia.air.domain.entity.Value) variable);
        }
        else if (16 == variableId) {
            setUnitText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setSecondaryWeatherIconValue((com.fenrolia.air.domain.entity.Value) variable);
        }
        else if (22 == variableId) {
            setPrimaryWeatherIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryWeatherIcon(@Nullable android.graphics.drawable.Drawable SecondaryWeatherIcon) {
        // Each setter stores its field first, then sets its own bit (0x1 to 0x10 in the order of
        // the flag mapping), notifies with the variable id and requests a rebind.
        this.mSecondaryWeatherIcon = SecondaryWeatherIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.fenrolia.air.domain.entity.Value Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUnitText(@Nullable java.lang.String UnitText) {
        this.mUnitText = UnitText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSecondaryWeatherIconValue(@Nullable com.fenrolia.air.domain.entity.Value SecondaryWeatherIconValue) {
        this.mSecondaryWeatherIconValue = SecondaryWeatherIconValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPrimaryWeatherIcon(@Nullable android.graphics.drawable.Drawable PrimaryWeatherIcon) {
        this.mPrimaryWeatherIcon = PrimaryWeatherIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable secondaryWeatherIcon = mSecondaryWeatherIcon;
        com.fenrolia.air.domain.entity.Value value = mValue;
        java.lang.String unitText = mUnitText;
        com.fenrolia.air.domain.entity.Value secondaryWeatherIconValue = mSecondaryWeatherIconValue;
        double secondaryWeatherIconValueDoubleValue = 0;
        android.graphics.drawable.Drawable primaryWeatherIcon = mPrimaryWeatherIcon;
        boolean secondaryWeatherIconValueNotnull = false;

        // The mask 0x29 matches the secondary icon bit 0x1, the secondary value bit 0x8 or the
        // full-refresh bit 0x20. If the value is null, the number stays 0 and the non-null flag
        // stays false. If the value's double is 90, both 90 and true are passed on.
        if ((dirtyFlags & 0x29L) != 0) {
            if(secondaryWeatherIconValue != null) {
                // read secondaryWeatherIconValue.getDoubleValue()
                secondaryWeatherIconValueDoubleValue = secondaryWeatherIconValue.getDoubleValue();
            }
            // read (secondaryWeatherIconValue) != null
            secondaryWeatherIconValueNotnull = (secondaryWeatherIconValue) != null;
        }
        // The mask 0x30 matches the primary icon bit 0x10 or 0x20. A null drawable is passed
        // straight to the adapter.
        if ((dirtyFlags & 0x30L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, primaryWeatherIcon);
        }
        // The mask 0x24 matches the unitText bit 0x4 or 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnit, unitText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // The secondary icon goes in the first drawable position and the other three
                // positions get null. The colour resource is looked up again on every pass that
                // reaches this line.
                com.fenrolia.air.utils.CustomViewBindingsKt.setDrawable(this.textValue, secondaryWeatherIconValueNotnull, secondaryWeatherIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, getColorFromResource(this.textValue, R.color.OnSurface500), secondaryWeatherIconValueDoubleValue);
        }
        // The mask 0x22 matches the value bit 0x2 or 0x20. The Boolean argument is always passed
        // as null here.
        if ((dirtyFlags & 0x22L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setValueText(this.textValue, value, (java.lang.Boolean) null);
        }
    }

    /**
     * No observable fields are registered, so no change can be reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): secondaryWeatherIcon
        flag 1 (0x2L): value
        flag 2 (0x4L): unitText
        flag 3 (0x8L): secondaryWeatherIconValue
        flag 4 (0x10L): primaryWeatherIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
