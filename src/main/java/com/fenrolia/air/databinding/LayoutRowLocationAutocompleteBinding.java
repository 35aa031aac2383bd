/*
 * Abstract binding for one row of the location autocomplete list. It exposes the name text and
 * holds the bindable item and listener whose setters a subclass supplies. The inflate overloads
 * all reach inflateInternal with layout_row_location_autocomplete, the shorter ones using
 * DataBindingUtil's default component, and bind wraps a view that has already been inflated.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.AutocompleteResult;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class LayoutRowLocationAutocompleteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView textName;
    /**
     * Read by getItem; the abstract setter lets the subclass mark its flags and rebind.
     */
    @Bindable
     protected AutocompleteResult mItem;
    @Bindable
     protected DataBindingAdapter.OnItemClickListener mListener;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected LayoutRowLocationAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }
    public abstract void setItem(@Nullable AutocompleteResult Item);
    @Nullable
    public AutocompleteResult getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener Listener);
    @Nullable
    public DataBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutRowLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the inflater unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRowLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRowLocationAutocompleteBinding>inflateInternal(inflater, R.layout.layout_row_location_autocomplete, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRowLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRowLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<LayoutRowLocationAutocompleteBinding>inflateInternal(inflater, R.layout.layout_row_location_autocomplete, null, false, component);
    }
    public static LayoutRowLocationAutocompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRowLocationAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id.
        return (LayoutRowLocationAutocompleteBinding)bind(component, view, R.layout.layout_row_location_autocomplete);
    }
}
