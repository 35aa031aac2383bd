/*
 * Binds a Weather entity and two unit values into a summary layout that contains four included
 * weather tiles and two text views. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes a snapshot of the flags and clears them, then computes
 * only the groups whose bits are set and pushes the results into the child tiles through their
 * setters. It then runs each child's pending bindings in the same pass. invalidateAll sets the
 * full-refresh bit 0x80 and invalidates every child, so the first pass started by the constructor
 * also fills the fixed icons and labels.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class LayoutSummaryWeatherBindingImpl extends LayoutSummaryWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 8 matches the slot count given to mapBindings. The four include entries
        // place the tiles inside view 1 at slots 2 to 5, and sViewsWithIds maps the two text views
        // to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_weather", "layout_weather", "layout_weather", "layout_weather"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_weather,
                R.layout.layout_weather,
                R.layout.layout_weather,
                R.layout.layout_weather});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.textSubtitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutSummaryWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 8-slot array indexed by the
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers the four child bindings, which report back through
        // onFieldChange with ids 0 to 3. The arguments are passed in the parent's parameter order,
        // not in slot order (5, 2, 4, 3, then 7, 6), so changing a slot number without changing
        // this order sends the wrong view to a field.
        super(bindingComponent, root, 4
            , (com.fenrolia.air.databinding.LayoutWeatherBinding) bindings[5]
            , (com.fenrolia.air.databinding.LayoutWeatherBinding) bindings[2]
            , (com.fenrolia.air.databinding.LayoutWeatherBinding) bindings[4]
            , (com.fenrolia.air.databinding.LayoutWeatherBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings fills every view and tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x80 alone is enough to trigger
                // every group. Each mask in executeBindings includes it: for example, 0x80 & 0x90
                // = 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the children makes each tile rerun its own full pass as well, not just the
        // values pushed from here.
        layoutTemperature.invalidateAll();
        layoutWind.invalidateAll();
        layoutUV.invalidateAll();
        layoutHumidity.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or any of the four children still has work
     * pending. The children are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTemperature.hasPendingBindings()) {
            return true;
        }
        if (layoutWind.hasPendingBindings()) {
            return true;
        }
        if (layoutUV.hasPendingBindings()) {
            return true;
        }
        if (layoutHumidity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For a known id, a variable of the wrong type fails with a ClassCastException in the
        // cast. For an unknown id the method returns false and nothing is stored.
        boolean variableSet = true;
        // binding variable ids: 2 windSpeedUnit, 12 weather, 11 temperatureUnit
        if (2 == variableId) {
            setWindSpeedUnit((com.fenrolia.air.domain.entity.SpeedUnit) variable);
        }
        else if (12 == variableId) {
            setWeather((com.fenrolia.air.domain.entity.Weather) variable);
        }
        else if (11 == variableId) {
            setTemperatureUnit((com.fenrolia.air.domain.entity.TemperatureUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same order: store the field, set the variable's bit under the
     * lock, notify observers with the variable id, then request a rebind. If the field were stored
     * after the bit, a concurrent executeBindings could clear the bit and read the old value.
     */
    @Override
    public void setWindSpeedUnit(@Nullable com.fenrolia.air.domain.entity.SpeedUnit WindSpeedUnit) {
        this.mWindSpeedUnit = WindSpeedUnit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable com.fenrolia.air.domain.entity.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTemperatureUnit(@Nullable com.fenrolia.air.domain.entity.TemperatureUnit TemperatureUnit) {
        this.mTemperatureUnit = TemperatureUnit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        layoutTemperature.setLifecycleOwner(lifecycle_owner);
        layoutWind.setLifecycleOwner(lifecycle_owner);
        layoutUV.setLifecycleOwner(lifecycle_owner);
        layoutHumidity.setLifecycleOwner(lifecycle_owner);
    }

    /**
     * Local field ids 0 to 3 stand for the wind, UV, humidity and temperature child bindings,
     * following the flag mapping at the end of the class. Any other id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWind((com.fenrolia.air.databinding.LayoutWeatherBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUV((com.fenrolia.air.databinding.LayoutWeatherBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHumidity((com.fenrolia.air.databinding.LayoutWeatherBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTemperature((com.fenrolia.air.databinding.LayoutWeatherBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change is accepted only for field id 0, which covers the whole child object. The method
     * then sets that child's bit and returns true; any other field id returns false and sets
     * nothing. The other three handlers work the same way with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLayoutWind(com.fenrolia.air.databinding.LayoutWeatherBinding LayoutWind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUV(com.fenrolia.air.databinding.LayoutWeatherBinding LayoutUV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHumidity(com.fenrolia.air.databinding.LayoutWeatherBinding LayoutHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTemperature(com.fenrolia.air.databinding.LayoutWeatherBinding LayoutTemperature, int fieldId) {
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
        // Reading and clearing under one lock means a setter that runs during the pass adds its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrolia.air.domain.entity.SpeedUnit windSpeedUnit = mWindSpeedUnit;
        com.fenrolia.air.domain.entity.Weather weather = mWeather;
        com.fenrolia.air.domain.entity.TemperatureUnit temperatureUnit = mTemperatureUnit;
        android.graphics.drawable.Drawable layoutTemperaturePrimaryWeatherIcon = null;
        com.fenrolia.air.domain.entity.Value layoutTemperatureValue = null;
        java.lang.String windSpeedUnitTowindSpeedUnitString = null;
        java.lang.String temperatureUnitTotemperatureUnitString = null;
        com.fenrolia.air.domain.entity.Value layoutWindSecondaryWeatherIconValue = null;
        com.fenrolia.air.domain.entity.Value layoutUVValue = null;
        com.fenrolia.air.domain.entity.Value layoutHumidityValue = null;
        com.fenrolia.air.domain.entity.Value layoutWindValue = null;

        // The mask 0x90 matches the windSpeedUnit bit 0x10 or the full-refresh bit 0x80. A null
        // windSpeedUnit sends a null unit to the string helper.
        if ((dirtyFlags & 0x90L) != 0) {
            // read windSpeedUnit.getUnit().toString(getRoot().getContext())
            windSpeedUnitTowindSpeedUnitString = com.fenrolia.air.utils.ExtensionKt.toString(windSpeedUnit != null ? windSpeedUnit.getUnit() : null, getRoot().getContext());
        }
        // The mask 0xa0 matches the weather bit 0x20 or 0x80. When weather is null, every value
        // stays null and a null type is passed to getDrawable, so the tiles receive nulls.
        if ((dirtyFlags & 0xa0L) != 0) {
                com.fenrolia.air.domain.entity.WeatherType weatherType = null;

                if (weather != null) {
                    // read weather.getType()
                    weatherType = weather.getType();
                    // read weather.getUv()
                    layoutUVValue = weather.getUv();
                    // read weather.getWindSpeed()
                    layoutWindValue = weather.getWindSpeed();
                    // read weather.getWindDirection()
                    layoutWindSecondaryWeatherIconValue = weather.getWindDirection();
                    // read weather.getTemperature()
                    layoutTemperatureValue = weather.getTemperature();
                    // read weather.getRelativeHumidity()
                    layoutHumidityValue = weather.getRelativeHumidity();
                }


                // read weather.getType().getDrawable(getRoot().getContext())
                layoutTemperaturePrimaryWeatherIcon = com.fenrolia.air.utils.ExtensionKt.getDrawable(weatherType, getRoot().getContext());
        }
        // The mask 0xc0 matches the temperatureUnit bit 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read temperatureUnit.getUnit().toString(getRoot().getContext())
                temperatureUnitTotemperatureUnitString = com.fenrolia.air.utils.ExtensionKt.toString(temperatureUnit != null ? temperatureUnit.getUnit() : null, getRoot().getContext());
        }
        // Runs only on a full refresh, because these icons and labels come from resources and not
        // from any variable. The temperature tile gets no fixed icon here: its icon depends on the
        // weather type.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutHumidity.setPrimaryWeatherIcon(getDrawableFromResource(getRoot(), R.drawable.ic_humidity));
            this.layoutHumidity.setUnitText(getRoot().getResources().getString(R.string.summary_weather_humidity));
            this.layoutUV.setPrimaryWeatherIcon(getDrawableFromResource(getRoot(), R.drawable.ic_uv));
            this.layoutUV.setUnitText(getRoot().getResources().getString(R.string.summary_weather_uv));
            this.layoutWind.setPrimaryWeatherIcon(getDrawableFromResource(getRoot(), R.drawable.ic_wind));
            this.layoutWind.setSecondaryWeatherIcon(getDrawableFromResource(getRoot(), R.drawable.ic_wind_direction));
        }
        // Uses the same mask as the block that computes these values. Values are therefore pushed
        // only when they were actually read, never as the nulls left by a skipped block.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutHumidity.setValue(layoutHumidityValue);
            this.layoutTemperature.setPrimaryWeatherIcon(layoutTemperaturePrimaryWeatherIcon);
            this.layoutTemperature.setValue(layoutTemperatureValue);
            this.layoutUV.setValue(layoutUVValue);
            this.layoutWind.setSecondaryWeatherIconValue(layoutWindSecondaryWeatherIconValue);
            this.layoutWind.setValue(layoutWindValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutTemperature.setUnitText(temperatureUnitTotemperatureUnitString);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutWind.setUnitText(windSpeedUnitTowindSpeedUnitString);
        }
        // Runs the children's bindings right after their setters, so the tiles show the new values
        // in the same pass instead of on a later frame.
        executeBindingsOn(layoutTemperature);
        executeBindingsOn(layoutWind);
        executeBindingsOn(layoutUV);
        executeBindingsOn(layoutHumidity);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutWind
        flag 1 (0x2L): layoutUV
        flag 2 (0x4L): layoutHumidity
        flag 3 (0x8L): layoutTemperature
        flag 4 (0x10L): windSpeedUnit
        flag 5 (0x20L): weather
        flag 6 (0x40L): temperatureUnit
        flag 7 (0x80L): null
    flag mapping end*/
}
