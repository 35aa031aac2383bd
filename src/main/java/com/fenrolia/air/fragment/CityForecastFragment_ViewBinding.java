/*
 * Fills a CityForecastFragment's view fields from its layout and clears them again. The
 * constructor looks up each view by ID and, where the field has a specific type, also checks the
 * type. A missing or mismatched view throws, with the quoted description naming the field or
 * method involved. The compass view is also a click target wired to expandOrCollapseCompassView,
 * and it is saved in compassClickView so unbind can remove that listener. unbind nulls every
 * field, drops the target and throws if called twice.
 */
package com.fenrolia.air.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;
import com.fenrolia.air.widget.ActivitiesLayout;
import com.fenrolia.air.widget.CompassView;
import com.fenrolia.air.widget.chart.ChartView;

public class CityForecastFragment_ViewBinding implements Unbinder {
    private CityForecastFragment target;

    /**
     * Holds the compass view separately from the fragment's field so the click listener can still
     * be removed after that field is nulled.
     */
    private View compassClickView;

    @UiThread
    public CityForecastFragment_ViewBinding(final CityForecastFragment target, View source) {
        this.target = target;

        View view;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // One untyped lookup serves both the field and the click handler, so the description names
        // both in any error message.
        view = Utils.findRequiredView(source, R.id.compassView, "field 'mCompassView' and method 'expandOrCollapseCompassView'");
        // Casts the already-found view, throwing if the layout's compassView is not a CompassView.
        target.mCompassView = Utils.castView(view, R.id.compassView, "field 'mCompassView'", CompassView.class);
        compassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.expandOrCollapseCompassView();
            }
        });
        // These two fields are plain Views, so they need no type check.
        target.mCompassContentView = Utils.findRequiredView(source, R.id.layoutCompassContent, "field 'mCompassContentView'");
        target.mExpandedCompassContentView = Utils.findRequiredView(source, R.id.layoutExpandedCompassContent, "field 'mExpandedCompassContentView'");
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mDateTextView'", TextView.class);
        target.mWindBearingImageView = Utils.findRequiredViewAsType(source, R.id.imageWindBearing, "field 'mWindBearingImageView'", ImageView.class);
        target.mWindSpeedTextView = Utils.findRequiredViewAsType(source, R.id.textWindSpeed, "field 'mWindSpeedTextView'", TextView.class);
        target.mWeatherImageView = Utils.findRequiredViewAsType(source, R.id.imageWeather, "field 'mWeatherImageView'", ImageView.class);
        target.mTemperatureTextView = Utils.findRequiredViewAsType(source, R.id.textTemperature, "field 'mTemperatureTextView'", TextView.class);
        target.mHumidityTextView = Utils.findRequiredViewAsType(source, R.id.textHumidity, "field 'mHumidityTextView'", TextView.class);
        target.mUVTextView = Utils.findRequiredViewAsType(source, R.id.textUV, "field 'mUVTextView'", TextView.class);
        // The chart and activities layout are custom widget types, so the layout must declare
        // exactly these classes or binding throws.
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'mChartView'", ChartView.class);
        target.mActivitiesLayout = Utils.findRequiredViewAsType(source, R.id.layoutActivities, "field 'mActivitiesLayout'", ActivitiesLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityForecastFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.mProgressBar = null;
        target.mCompassView = null;
        target.mCompassContentView = null;
        target.mExpandedCompassContentView = null;
        target.mDateTextView = null;
        target.mWindBearingImageView = null;
        target.mWindSpeedTextView = null;
        target.mWeatherImageView = null;
        target.mTemperatureTextView = null;
        target.mHumidityTextView = null;
        target.mUVTextView = null;
        target.mChartView = null;
        target.mActivitiesLayout = null;

        // Uses the saved reference because target.mCompassView is already null at this point; this
        // detaches expandOrCollapseCompassView from the compass view.
        compassClickView.setOnClickListener(null);
        compassClickView = null;
    }
}
