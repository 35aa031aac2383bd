/*
 * Fills a location's pollution card from eight variables. It drives a gauge, a tinted level
 * circle, an AQI level text, a local-time line that can carry a warning icon and hide itself, and
 * the location name with state icons. Each setter stores its value, sets one bit from 0x1 to 0x80
 * and requests a rebind; invalidateAll sets 0x100. executeBindings snapshots and clears the bits,
 * derives 0x200 or 0x400 from detailsEnabled, then calls each view adapter only when a bit it
 * depends on is set.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Unit;
import com.fenrolia.air.domain.entity.Value;
import com.fenrolia.air.utils.CustomViewBindingsKt;

import java.util.Date;
import java.util.TimeZone;

public class LayoutLocationPollutionBindingImpl extends LayoutLocationPollutionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The linear layout has no bound expression, so it is located by its id into slot 6 rather
        // than through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutLocationPollutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three text views, the circle, the gauge and the linear
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLocationPollutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never triggers a rebind; only the setters and
        // invalidateAll do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.fenrolia.air.utils.view.PollutionGauge) bindings[5]
            , (com.fenrolia.air.utils.view.pollution.PollutionLevelCircleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the bound views; linearLayout, located by id, is not touched.
        this.pollutionGauge.setTag(null);
        this.pollutionLevelCircleView.setTag(null);
        this.textAqiLevel.setTag(null);
        this.textLocalTime.setTag(null);
        this.textLocationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full rebind redraws every
                // bound view.
                mDirtyFlags = 0x100L;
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
        // Each id is the one its setter notifies; 20 is the same time zone id the forecast
        // bindings use.
        if (32 == variableId) {
            setGeolocated((Boolean) variable);
        }
        else if (23 == variableId) {
            setLocalTime((Date) variable);
        }
        else if (15 == variableId) {
            setValue((Value) variable);
        }
        else if (19 == variableId) {
            setLocationName((String) variable);
        }
        else if (20 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else if (5 == variableId) {
            setNotificationsEnabled((Boolean) variable);
        }
        else if (14 == variableId) {
            setAqiUnit((Unit) variable);
        }
        else if (28 == variableId) {
            setDetailsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * geolocated (0x1) and notificationsEnabled (0x20) redraw the name's icons. localTime (0x2)
     * and timeZone (0x10) redraw the time text. value (0x4) redraws the gauge, circle, level text,
     * warning icon and time visibility.
     */
    public void setGeolocated(@Nullable Boolean Geolocated) {
        this.mGeolocated = Geolocated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setLocalTime(@Nullable Date LocalTime) {
        this.mLocalTime = LocalTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setValue(@Nullable Value Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setNotificationsEnabled(@Nullable Boolean NotificationsEnabled) {
        this.mNotificationsEnabled = NotificationsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the level circle.
     */
    public void setAqiUnit(@Nullable Unit AqiUnit) {
        this.mAqiUnit = AqiUnit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80 affects only whether the local-time line is visible.
     */
    public void setDetailsEnabled(@Nullable Boolean DetailsEnabled) {
        this.mDetailsEnabled = DetailsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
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
        java.lang.Boolean geolocated = mGeolocated;
        java.util.Date localTime = mLocalTime;
        com.fenrolia.air.domain.entity.Value value = mValue;
        java.lang.String locationName = mLocationName;
        java.util.TimeZone timeZone = mTimeZone;
        java.lang.Boolean notificationsEnabled = mNotificationsEnabled;
        com.fenrolia.air.domain.entity.Unit aqiUnit = mAqiUnit;
        java.lang.Boolean detailsEnabled = mDetailsEnabled;
        boolean textLocalTimeAttrVisibilityVISIBLEValue = false;
        // valueNull is true only when value or a full rebind is dirty and value is null; otherwise
        // it stays false even if value is null.
        boolean valueNull = (dirtyFlags & 0x104L) != 0 && value == null;
        boolean detailsEnabledValueBoolean;

        // 0x184 covers value, detailsEnabled and full rebind. safeUnbox turns a null
        // detailsEnabled into false, which adds 0x200, while true adds 0x400. Both bits live only
        // in this local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0x184L) != 0) {
            // read safeUnbox(detailsEnabled)
            detailsEnabledValueBoolean = ViewDataBinding.safeUnbox(detailsEnabled);
            if ((dirtyFlags & 0x184L) != 0) {
                if (detailsEnabledValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // With no bit of 0x184 set, neither 0x200 nor 0x400 is added, pollutionWarning falls
            // back to valueNull, and the visibility of the time line is left unchanged.
            detailsEnabledValueBoolean = false;
        }

        // the warning icon is shown when there is no value
        boolean pollutionWarning = (dirtyFlags & 0x200L) != 0 ? value == null : valueNull;
        // Under 0x200, pollutionWarning rechecks value == null, so a change to detailsEnabled
        // alone, where valueNull stayed false, still sees a missing value. The line shows whenever
        // details are on, otherwise only without a value. Example: detailsEnabled null and value
        // null give 0x200 and a warning of true, so the line shows with the icon.
        if ((dirtyFlags & 0x184L) != 0) {
            textLocalTimeAttrVisibilityVISIBLEValue = detailsEnabledValueBoolean ? true : pollutionWarning;
        }
        // The warning drawable is set only here, since it depends on value alone; a change to
        // detailsEnabled alters visibility but not the icon.
        if ((dirtyFlags & 0x104L) != 0) {
            this.pollutionGauge.setValue(value);
            CustomViewBindingsKt.setPollutionTint(this.pollutionLevelCircleView, value);
            CustomViewBindingsKt.setAqiLevelText(this.textAqiLevel, value);
            CustomViewBindingsKt.setDrawable(this.textLocalTime, pollutionWarning, getDrawableFromResource(this.textLocalTime, R.drawable.ic_circle_exclamation), (Drawable) null, (Drawable) null, (Drawable) null, (Integer) null, (Number) null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.pollutionLevelCircleView.setAqiUnit(aqiUnit);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CustomViewBindingsKt.setVisible(this.textLocalTime, textLocalTimeAttrVisibilityVISIBLEValue);
        }
        // 0x112 redraws the time text when localTime or timeZone changes. Its label, format and
        // no-data strings are looked up from resources on each pass.
        if ((dirtyFlags & 0x112L) != 0) {
            CustomViewBindingsKt.setDate(this.textLocalTime, this.textLocalTime.getResources().getString(R.string.card_location_time), localTime, this.textLocalTime.getResources().getString(R.string.card_location_time_format), timeZone, this.textLocalTime.getResources().getString(R.string.card_location_no_data));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.textLocationName, locationName);
        }
        // 0x121 redraws the name's icons when geolocated or notificationsEnabled changes, tinted
        // with OnSurface300. Both flags reach the adapter still boxed, so null can be passed
        // through.
        if ((dirtyFlags & 0x121L) != 0) {
            CustomViewBindingsKt.setDrawableState(this.textLocationName, Integer.valueOf(getColorFromResource(this.textLocationName, R.color.OnSurface300)), geolocated, getDrawableFromResource(this.textLocationName, R.drawable.ic_location_position), notificationsEnabled, getDrawableFromResource(this.textLocationName, R.drawable.ic_bell), 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geolocated
        flag 1 (0x2L): localTime
        flag 2 (0x4L): value
        flag 3 (0x8L): locationName
        flag 4 (0x10L): timeZone
        flag 5 (0x20L): notificationsEnabled
        flag 6 (0x40L): aqiUnit
        flag 7 (0x80L): detailsEnabled
        flag 8 (0x100L): null
        flag 9 (0x200L): detailsEnabled is false
        flag 10 (0x400L): detailsEnabled is true
    flag mapping end*/
}
