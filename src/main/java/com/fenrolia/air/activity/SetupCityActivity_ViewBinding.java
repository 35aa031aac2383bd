/*
 * Connects SetupCityActivity's annotated panel and spinner fields and its two click methods to
 * views in its layout, and undoes this in unbind. The constructor looks up the views inside
 * source, assigns the fields and attaches debounced click listeners that call locateCity and
 * searchCity. Each button view is also kept in a field, only so that unbind can detach its
 * listener later.
 */
package com.fenrolia.air.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class SetupCityActivity_ViewBinding implements Unbinder {
    private SetupCityActivity target;

    private View view7f0a0061;
    private View view7f0a0067;

    /**
     * Searches the window's decor view, so setContentView must already have run.
     */
    public SetupCityActivity_ViewBinding(SetupCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetupCityActivity_ViewBinding(final SetupCityActivity target, View source) {
        this.target = target;

        View view;
        target.mLocateCityLayout = Utils.findRequiredView(source, R.id.layoutLocateCity, "field 'mLocateCityLayout'");
        target.mLocateProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mLocateProgressBar'", ProgressBar.class);
        target.mSearchCityLayout = Utils.findRequiredView(source, R.id.layoutSearchCity, "field 'mSearchCityLayout'");
        view = Utils.findRequiredView(source, R.id.buttonLocateCity, "method 'locateCity'");
        view7f0a0061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to Button so that locateCity receives and disables that
                // same button.
                target.locateCity(Utils.castParam(p0, "doClick", 0, "locateCity", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSearchCity, "method 'searchCity'");
        view7f0a0067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchCity();
            }
        });
    }

    @Override
    public void unbind() {
        SetupCityActivity target = this.target;
        // A second unbind throws; setting target to null is what marks the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocateCityLayout = null;
        target.mLocateProgressBar = null;
        target.mSearchCityLayout = null;

        // Detaching the listeners drops the views' references to the activity.
        view7f0a0061.setOnClickListener(null);
        view7f0a0061 = null;
        view7f0a0067.setOnClickListener(null);
        view7f0a0067 = null;
    }
}
