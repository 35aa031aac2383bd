/*
 * Binds one forecast card whose root is a single TextView, showing the measure's date and a tint
 * taken from its maximum value. setMeasure and setTimeZone store the value, set a dirty bit and
 * request a rebind. executeBindings then reads the measure and updates only the parts those bits
 * affect, with 0x4 standing for a full rebind.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Measure;

import java.util.TimeZone;

public class LayoutForecastBindingImpl extends LayoutForecastBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;

    public LayoutForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed here and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 26 and 20 match the ids that the two setters notify.
        if (26 == variableId) {
            setMeasure((Measure) variable);
        }
        else if (20 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeasure(@Nullable Measure Measure) {
        this.mMeasure = Measure;
        synchronized(this) {
            // Bit 0x1 redoes both the tint and the date text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x2 redoes only the date text, since the tint does not depend on the time zone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.Measure measure = mMeasure;
        java.util.TimeZone timeZone = mTimeZone;
        java.util.Date measureDate = null;
        com.fenrolia.air.domain.entity.Value measureMaxValue = null;

        // The date text depends on measure, time zone and full rebind (0x7); the tint depends only
        // on measure and full rebind (0x5). Example: setTimeZone alone gives 0x2, so the date is
        // reread and redrawn while maxValue stays unread and the tint is left alone. A null
        // measure sends a null date and a null value to the adapters.
        if ((dirtyFlags & 0x7L) != 0) {
                if (measure != null) {
                    // read measure.date
                    measureDate = measure.getDate();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (measure != null) {
                        // read measure.maxValue
                        measureMaxValue = measure.getMaxValue();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenrolia.air.utils.CustomViewBindingsKt.setPollutionTint(this.mboundView0, measureMaxValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The date pattern is a string resource looked up on each pass, then passed with the
            // date and time zone to the adapter.
            com.fenrolia.air.utils.CustomViewBindingsKt.setDate(this.mboundView0, measureDate, this.mboundView0.getResources().getString(R.string.card_location_daily_forecast_date_format), timeZone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measure
        flag 1 (0x2L): timeZone
        flag 2 (0x4L): null
    flag mapping end*/
}
