/*
 * Fills three included summary rows from one MeasureYearly: the first row gets the minimum, the
 * second the average and the third the maximum. The static setup declares three includes of
 * layout_summary_info at binding indexes 1 to 3, under the root LinearLayout at 0. setYearly sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2 and also invalidates the three child bindings.
 * executeBindings writes icons, tints and captions only on bit 0x2 and writes values on either
 * bit. It then runs each child's own bindings, so the rows update in the same pass.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.MeasureYearly;

public class LayoutSummaryAveragesBindingImpl extends LayoutSummaryAveragesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the four binding slots: the root plus three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes sit inside the view at index 0 and share one layout, so each gets its
        // own LayoutSummaryInfoBinding instance.
        sIncludes.setIncludes(0, 
            new String[] {"layout_summary_info", "layout_summary_info", "layout_summary_info"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_summary_info,
                R.layout.layout_summary_info,
                R.layout.layout_summary_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSummaryInfoBinding mboundView01;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSummaryInfoBinding mboundView02;
    @NonNull
    private final com.fenrolia.air.databinding.LayoutSummaryInfoBinding mboundView03;

    private  long mDirtyFlags = -1L;

    public LayoutSummaryAveragesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryAveragesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.fenrolia.air.databinding.LayoutSummaryInfoBinding) bindings[1];
        // Registering each child ties it to this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.fenrolia.air.databinding.LayoutSummaryInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenrolia.air.databinding.LayoutSummaryInfoBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the fixed row setup. The children are reset too, because their
                // own flags decide what they redraw.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since executeBindings here also runs the children's
        // bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id notified by setYearly; any other id returns false.
        if (33 == variableId) {
            setYearly((MeasureYearly) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearly(@Nullable MeasureYearly Yearly) {
        this.mYearly = Yearly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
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
        com.fenrolia.air.domain.entity.MeasureYearly yearly = mYearly;
        // These stay null when yearly is null, so the rows are handed null values rather than
        // being skipped.
        com.fenrolia.air.domain.entity.Value valueMax = null;
        com.fenrolia.air.domain.entity.Value valueMin = null;
        com.fenrolia.air.domain.entity.Value valueAvg = null;

        // Reads the three values if yearly was set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (yearly != null) {
                    // read yearly.max
                    valueMax = yearly.getMax();
                    // read yearly.min
                    valueMin = yearly.getMin();
                    // read yearly.avg
                    valueAvg = yearly.getAvg();
                }
        }
        // The icon, tint and caption never depend on yearly, so they are written only on a full
        // refresh, such as after construction, and not on each setYearly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView01.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_average_circle));
            this.mboundView01.setIconTint(getColorFromResource(getRoot(), R.color.Low900));
            this.mboundView01.setInformation(getRoot().getResources().getString(R.string.summary_information_yearly_best_day));
            this.mboundView02.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_average));
            this.mboundView02.setIconTint(getColorFromResource(getRoot(), R.color.OnSurface300));
            this.mboundView02.setInformation(getRoot().getResources().getString(R.string.summary_information_yearly_average));
            this.mboundView03.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_average_circle));
            this.mboundView03.setIconTint(getColorFromResource(getRoot(), R.color.VeryHigh900));
            this.mboundView03.setInformation(getRoot().getResources().getString(R.string.summary_information_yearly_worst_day));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Row 1, with the best-day caption and Low900 tint, shows the minimum; row 3, with the
            // worst-day caption and VeryHigh900 tint, shows the maximum.
            this.mboundView01.setValue(valueMin);
            this.mboundView02.setValue(valueAvg);
            this.mboundView03.setValue(valueMax);
        }
        // Runs the children's pending bindings now, so the values set above appear in this pass
        // instead of waiting for a later one.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
}
