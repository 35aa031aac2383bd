/*
 * Binds a row of three daily forecast cards, each an included layout_forecast binding, from one
 * list of measures and one time zone. Setters store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits. It hands measures[0],
 * [1] and [2] to the first, second and third card and the shared time zone to all three, then runs
 * each card's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach down into the three cards so they stay in step with this binding.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenrolia.air.domain.entity.Measure;

import java.util.List;
import java.util.TimeZone;

public class LayoutDailyForecastsBindingImpl extends LayoutDailyForecastsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three cards sit inside binding slot 0 and take slots 1 to 3 of the four slots
        // mapBindings fills; no other views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_forecast", "layout_forecast", "layout_forecast"},
            new int[] {1, 2, 3},
            new int[] {com.fenrolia.air.R.layout.layout_forecast,
                com.fenrolia.air.R.layout.layout_forecast,
                com.fenrolia.air.R.layout.layout_forecast});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns the four-slot array that the private constructor casts
     * into the root layout and the three cards.
     */
    public LayoutDailyForecastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDailyForecastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields observed, the three cards, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenrolia.air.databinding.LayoutForecastBinding) bindings[1]
            , (com.fenrolia.air.databinding.LayoutForecastBinding) bindings[2]
            , (com.fenrolia.air.databinding.LayoutForecastBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current measures and
        // time zone (both still null at this point) into every card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of both the 0x28 and 0x30 masks in
                // executeBindings, so every card gets its measure and time zone again.
                mDirtyFlags = 0x20L;
        }
        firstLayoutForecast.invalidateAll();
        secondLayoutForecast.invalidateAll();
        thirdLayoutForecast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each card, so a change pending only inside one card
            // still counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLayoutForecast.hasPendingBindings()) {
            return true;
        }
        if (secondLayoutForecast.hasPendingBindings()) {
            return true;
        }
        if (thirdLayoutForecast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 20 are the same ids that setMeasures and setTimeZone notify; any other id sets
        // nothing and returns false.
        if (8 == variableId) {
            setMeasures((List<Measure>) variable);
        }
        else if (20 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list reference itself; bit 0x8 makes the next pass reread all three items from
     * it.
     */
    public void setMeasures(@Nullable List<Measure> Measures) {
        this.mMeasures = Measures;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x10 resends only the time zone; the cards keep the measures they already hold.
     */
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each card gets the same owner so that its own observers follow this binding's lifecycle.
        firstLayoutForecast.setLifecycleOwner(lifecycleOwner);
        secondLayoutForecast.setLifecycleOwner(lifecycleOwner);
        thirdLayoutForecast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run in reverse order of the cards: 0 is the third card and 2 is the
        // first. Each id maps to its own dirty bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdLayoutForecast((com.fenrolia.air.databinding.LayoutForecastBinding) object, fieldId);
            case 1 :
                return onChangeSecondLayoutForecast((com.fenrolia.air.databinding.LayoutForecastBinding) object, fieldId);
            case 2 :
                return onChangeFirstLayoutForecast((com.fenrolia.air.databinding.LayoutForecastBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeThirdLayoutForecast(com.fenrolia.air.databinding.LayoutForecastBinding ThirdLayoutForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x4 only make executeBindings run. None of them is in the 0x28
                    // or 0x30 masks, so such a change reaches the cards only through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLayoutForecast(com.fenrolia.air.databinding.LayoutForecastBinding SecondLayoutForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLayoutForecast(com.fenrolia.air.databinding.LayoutForecastBinding FirstLayoutForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Measure> measures = mMeasures;
        java.util.TimeZone timeZone = mTimeZone;
        Measure secondItemMeasures = null;
        Measure measuresItemZeroMeasureAndThirdItemMeasures = null;
        Measure measuresItemOneMeasure = null;

        // 0x28 is measures or a full rebind. A null list gives all three cards null. getFromList
        // also yields null for an index past the end, so a two-item list leaves the third card
        // without a measure.
        if ((dirtyFlags & 0x28L) != 0) {
                if (measures != null) {
                    // read measures[2]
                    secondItemMeasures = getFromList(measures, 2);
                    // read measures[0]
                    measuresItemZeroMeasureAndThirdItemMeasures = getFromList(measures, 0);
                    // read measures[1]
                    measuresItemOneMeasure = getFromList(measures, 1);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.firstLayoutForecast.setMeasure(measuresItemZeroMeasureAndThirdItemMeasures);
            this.secondLayoutForecast.setMeasure(measuresItemOneMeasure);
            this.thirdLayoutForecast.setMeasure(secondItemMeasures);
        }
        // Example: setTimeZone alone leaves dirtyFlags at 0x10. Since 0x10 & 0x28 is 0, no card's
        // measure is touched, while 0x10 & 0x30 is nonzero, so all three cards receive the time
        // zone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstLayoutForecast.setTimeZone(timeZone);
            this.secondLayoutForecast.setTimeZone(timeZone);
            this.thirdLayoutForecast.setTimeZone(timeZone);
        }
        // Runs each card's pending bindings within this pass, after the new values have been
        // handed down.
        executeBindingsOn(firstLayoutForecast);
        executeBindingsOn(secondLayoutForecast);
        executeBindingsOn(thirdLayoutForecast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdLayoutForecast
        flag 1 (0x2L): secondLayoutForecast
        flag 2 (0x4L): firstLayoutForecast
        flag 3 (0x8L): measures
        flag 4 (0x10L): timeZone
        flag 5 (0x20L): null
    flag mapping end*/
}
