/*
 * Binds the AQI dialog: it wires the close button to the fragment and fills the name and
 * description texts from string resource ids given by the AQI value. The setters for fragment and
 * aqi record the change in mDirtyFlags (0x2 for fragment, 0x4 for aqi; 0x8 marks the initial full
 * pass) and call requestRebind. executeBindings later reads and clears those flags and updates
 * only the views they affect. A click reaches _internalCallbackOnClick through the listener
 * created with source id 1, and that method calls finish on whichever fragment is current at click
 * time.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public class DialogAqiBindingImpl extends DialogAqiBinding implements com.fenrolia.air.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView gets slot 4 from this id table; of the five slots, 0 is the root
        // LinearLayout, 1 the button, 2 the name and 3 the description.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public DialogAqiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAqiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAQIDescription.setTag(null);
        this.textAQIName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback32 = new com.fenrolia.air.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects the full first pass: it attaches the click listener and, being
                // inside mask 0xc, also sets both texts.
                mDirtyFlags = 0x8L;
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
        // Ids 25, 24 and 29 map to unit, fragment and aqi; any other id returns false to report
        // that the variable is not part of this layout.
        if (25 == variableId) {
            setUnit((com.fenrolia.air.domain.entity.Unit) variable);
        }
        else if (24 == variableId) {
            setFragment((com.fenrolia.air.main.dashboard.summary.aqi.AQIDialogFragment) variable);
        }
        else if (29 == variableId) {
            setAqi((com.fenrolia.air.utils.AQI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.fenrolia.air.domain.entity.Unit Unit) {
        // Sets no dirty bit, sends no notification and requests no rebind, and executeBindings
        // never reads the unit.
        this.mUnit = Unit;
    }

    @Override
    public void setFragment(@Nullable com.fenrolia.air.main.dashboard.summary.aqi.AQIDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls outside both masks that executeBindings tests (0x8 and 0xc), so a
            // fragment change alone updates no view; the click path picks up the new value
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAqi(@Nullable com.fenrolia.air.utils.AQI Aqi) {
        this.mAqi = Aqi;
        synchronized(this) {
            // 0x4 lies inside mask 0xc, so the next pass rereads both resource ids and sets both
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
        com.fenrolia.air.main.dashboard.summary.aqi.AQIDialogFragment fragment = mFragment;
        com.fenrolia.air.utils.AQI aqi = mAqi;
        int aqiDescriptionInt = 0;
        int aqiNameInt = 0;

        // Example: after only setAqi, the flags are 0x4; 0x4 & 0xc is nonzero, so the ids are
        // read, while 0x4 & 0x8 is 0, so the listener is not reattached. If aqi is null, both ids
        // stay 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (aqi != null) {
                    // read aqi.descriptionRes
                    aqiDescriptionInt = aqi.getDescriptionRes();
                    // read aqi.fullNameRes
                    aqiNameInt = aqi.getFullNameRes();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonClose.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.textAQIDescription.setText(aqiDescriptionInt);
                this.textAQIName.setText(aqiNameInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.fenrolia.air.main.dashboard.summary.aqi.AQIDialogFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // With no fragment set, the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.finish();
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
