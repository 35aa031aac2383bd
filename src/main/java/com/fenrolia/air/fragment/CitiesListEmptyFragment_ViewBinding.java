/*
 * Connects the search button in CitiesListEmptyFragment's view to its searchCity method and
 * removes that link again. The constructor finds the button by ID, throwing if it is absent, keeps
 * the view in a field and attaches a click listener. unbind detaches that listener, drops the view
 * and target, and throws if called a second time.
 */
package com.fenrolia.air.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class CitiesListEmptyFragment_ViewBinding implements Unbinder {
    private CitiesListEmptyFragment target;

    private View buttonSearchCityView;

    @UiThread
    public CitiesListEmptyFragment_ViewBinding(final CitiesListEmptyFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.buttonSearchCity, "method 'searchCity'");
        // The view is kept because unbind needs it to remove the listener; the fragment itself
        // holds no field for this button.
        buttonSearchCityView = view;
        // DebouncingOnClickListener filters rapid repeated taps before the tap is forwarded to
        // searchCity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchCity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CitiesListEmptyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        buttonSearchCityView.setOnClickListener(null);
        buttonSearchCityView = null;
    }
}
