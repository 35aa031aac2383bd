/*
 * Abstract binding for one row of the edit-locations list. It exposes the delete button, the drag
 * handle and the city-name text, and holds the bindable item and listener whose setters a subclass
 * supplies. Every inflate overload ends in inflateInternal with layout_row_edit_location; the
 * shorter ones pass DataBindingUtil's default component. bind wraps a view that has already been
 * inflated.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Location;
import com.fenrolia.air.main.dashboard.editLocation.EditLocationAdapter;

public abstract class LayoutRowEditLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton buttonDelete;
    @NonNull
    public final android.widget.ImageButton buttonDrag;
    @NonNull
    public final android.widget.TextView textLocationName;
    /**
     * Read by getItem; the setter is abstract so that the subclass can mark its flags and request
     * a rebind when the item changes.
     */
    @Bindable
     protected Location mItem;
    @Bindable
     protected EditLocationAdapter.EditLocationsListener mListener;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected LayoutRowEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton buttonDelete, android.widget.ImageButton buttonDrag, android.widget.TextView textLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.buttonDrag = buttonDrag;
        this.textLocationName = textLocationName;
    }
    public abstract void setItem(@Nullable Location Item);
    @Nullable
    public Location getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable EditLocationAdapter.EditLocationsListener Listener);
    @Nullable
    public EditLocationAdapter.EditLocationsListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutRowEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the inflater unchanged; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRowEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRowEditLocationBinding>inflateInternal(inflater, R.layout.layout_row_edit_location, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRowEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRowEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<LayoutRowEditLocationBinding>inflateInternal(inflater, R.layout.layout_row_edit_location, null, false, component);
    }
    public static LayoutRowEditLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRowEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id.
        return (LayoutRowEditLocationBinding)bind(component, view, R.layout.layout_row_edit_location);
    }
}
