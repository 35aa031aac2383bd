/*
 * Shows one city's air-quality forecast as a scrollable chart at DAY, WEEK and MONTH scale, next
 * to a compass gauge and a weather header for the moment under the chart cursor. onCreate loads
 * the city and user settings from Realm. onViewCreated then either calls refresh, which syncs and
 * builds the chart adapters on a background thread, or rebinds adapters this instance already
 * holds and restores scale, activity, cursor time and compass state from the saved bundle. Each
 * chart scroll goes through onScroll, which stores the forecast found at the cursor in
 * mCurrentForecast before invalidateCompass and invalidateHeader read it. Settings edits arrive
 * through onChange and redraw only the parts tied to the changed fields.
 */
package com.fenrolia.air.fragment;

import android.animation.LayoutTransition;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.fenrolia.air.Application;
import com.fenrolia.air.R;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.realm.AQIValues;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Forecast;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.Weather;
import com.fenrolia.air.sync.ForecastSyncManager;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.utils.Date;
import com.fenrolia.air.utils.MathUtils;
import com.fenrolia.air.utils.Tools;
import com.fenrolia.air.widget.ActivitiesLayout;
import com.fenrolia.air.widget.CompassContentViewBinder;
import com.fenrolia.air.widget.CompassView;
import com.fenrolia.air.widget.ExpandedCompassContentViewBinder;
import com.fenrolia.air.widget.chart.Adapter;
import com.fenrolia.air.widget.chart.ChartView;
import com.fenrolia.air.widget.chart.Scale;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * The fragment is its own listener for chart scrolling, chart scale changes and Settings changes.
 * The chart listeners are set in onViewCreated and cleared in onDestroyView; the Settings listener
 * lives from onCreate to onDestroy.
 */
public class CityForecastFragment extends BaseFragment
        implements ChartView.OnScrollListener, ChartView.OnScaleChangedListener, RealmObjectChangeListener<Settings> {

    /**
     * Keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_CITY_ID = "cityId";
    private static final String ARG_SHOWCASE_ENABLED = "showcaseEnabled";

    @BindView(R.id.chartView) ChartView mChartView;
    @BindView(R.id.textDate) TextView mDateTextView;
    @BindView(R.id.layoutActivities) ActivitiesLayout mActivitiesLayout;
    @BindView(R.id.compassView) CompassView mCompassView;
    @BindView(R.id.layoutCompassContent) View mCompassContentView;
    @BindView(R.id.imageWindBearing) ImageView mWindBearingImageView;
    @BindView(R.id.textWindSpeed) TextView mWindSpeedTextView;
    @BindView(R.id.imageWeather) ImageView mWeatherImageView;
    @BindView(R.id.textTemperature) TextView mTemperatureTextView;
    @BindView(R.id.textUV) TextView mUVTextView;
    @BindView(R.id.textHumidity) TextView mHumidityTextView;
    @BindView(R.id.layoutExpandedCompassContent) View mExpandedCompassContentView;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;

    /**
     * Loaded through the fragment's Realm on the main thread. buildChartAdapters queries the city
     * again by id in its own Realm instead of using this object, because Realm objects are
     * confined to the thread that loaded them.
     */
    private City mCity;
    private Settings mSettings;
    private ExpandedCompassContentViewBinder mExpandedCompassContentViewBinder;
    private CompassContentViewBinder mCompassContentViewBinder;
    /**
     * The forecast at the chart cursor, set only by onScroll. It is null before the first scroll
     * or when the cursor lies outside the adapter's forecast range, and both invalidate methods
     * then show placeholders.
     */
    private Forecast mCurrentForecast;

    /**
     * Null until the first refresh completes. A non-null list when the view is rebuilt means this
     * instance kept its data, so onViewCreated rebinds it instead of syncing again. Entries are in
     * DAY, WEEK, MONTH order, as built by buildChartAdapters.
     */
    private List<ChartAdapter> mChartAdapters;
    /**
     * Checked only when refresh completes, so a later change through setShowcaseEnabled affects
     * the next refresh only.
     */
    private boolean mShowcaseEnabled;
    private ForecastSyncManager mSyncManager;
    /**
     * Both formats are set to the city's time zone in onCreate. mDateFormat is used for DAY and
     * WEEK scales and mLongDateFormat, with no time, for MONTH.
     */
    private DateFormat mLongDateFormat;
    private DateFormat mDateFormat;

    /**
     * Drives the compass during the root layout's animations. When views disappear on expand, the
     * compass gets CHANGE_DISAPPEARING; when they reappear on collapse, it gets CHANGE_APPEARING.
     * expandOrCollapseCompassView also calls this listener directly when no animation will run.
     */
    private LayoutTransition.TransitionListener mTransitionListener = new LayoutTransition.TransitionListener() {
        @Override
        public void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
            // The scale and cursor are hidden while the compass is being resized for expansion.
            if (view == mCompassView && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                mCompassView.setScaleDisplayEnabled(false);
                mCompassView.setCursorDisplayEnabled(false);
            }
        }

        @Override
        public void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
            // Collapsed layout is finished: the scale and cursor come back and the small content
            // is shown only now, after the resize.
            if (view == mCompassView && transitionType == LayoutTransition.CHANGE_APPEARING) {
                mCompassView.setScaleDisplayEnabled(true);
                mCompassView.setCursorDisplayEnabled(true);
                mCompassContentView.setVisibility(View.VISIBLE);
            } else if (view == mCompassView && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                mExpandedCompassContentView.setVisibility(View.VISIBLE);
            }
            // Runs at the end of every transition on any child, since a layout change can resize
            // the chart.
            mChartView.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first onCreate on this instance loads data. The Settings listener is therefore
        // added once, matching the single removal in onDestroy.
        if (mCity == null) {
            Bundle args = getArguments();
            // Bundle.getLong returns 0 when the key is absent.
            long cityId = args.getLong(ARG_CITY_ID);
            mShowcaseEnabled = args.getBoolean(ARG_SHOWCASE_ENABLED, false);

            mSettings = getUser().realmGet$settings();
            mSettings.addChangeListener(this);

            mCity = City.loadCityFromRealm(getRealm(), cityId);
            // Created per city; refresh calls its sync before the chart data is rebuilt.
            mSyncManager = SessionManager.getInstance().createSyncManager(ForecastSyncManager.class, mCity);

            mDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
            mDateFormat.setTimeZone(mCity.getTimeZone());
            mLongDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
            mLongDateFormat.setTimeZone(mCity.getTimeZone());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city, container, false);
    }

    /**
     * Binds views, sets up the compass and the chart, then chooses between a first load and
     * rebinding held data.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife.bind must come first, since every @BindView field used below is null until
        // it runs.
        ButterKnife.bind(this, view);

        ViewGroup parent = (ViewGroup) view;

        // Zero start delays make all four change types animate at once instead of staggering. The
        // listener is attached only when the layout declares a transition.
        if (parent.getLayoutTransition() != null) {
            LayoutTransition transition = parent.getLayoutTransition();
            transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
            transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
            transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
            transition.setStartDelay(LayoutTransition.APPEARING, 0);
            transition.addTransitionListener(mTransitionListener);
        }

        // The compass maximum is 400 for country codes "IN" and "CN" and 200 for all others.
        mCompassView.setMaxValue(mCity.realmGet$countryCode().equals("IN")
                || mCity.realmGet$countryCode().equals("CN") ? 400 : 200);

        // Both binders share mSettings, so they format with the user's current units.
        mCompassContentViewBinder = new CompassContentViewBinder(mCompassContentView, getBaseActivity(), mSettings);
        mExpandedCompassContentViewBinder = new ExpandedCompassContentViewBinder(mExpandedCompassContentView, getBaseActivity(), mSettings);

        // The fragment starts collapsed. invalidateCompass relies on mCompassContentView's
        // visibility to decide which content to bind.
        mCompassContentView.setVisibility(View.VISIBLE);
        mExpandedCompassContentView.setVisibility(View.GONE);

        mChartView.setOnScrollListener(CityForecastFragment.this);
        mChartView.setOnScaleChangedListener(CityForecastFragment.this);
        mChartView.setTimeZone(mCity.getTimeZone());
        mChartView.setSensibility(mSettings.getSensibility());
        mActivitiesLayout.setSensibility(mSettings.getSensibility());

        // Passes the picked activity, or null when it is cleared, to the chart and logs it. The
        // activity is logged as a JSON string made by Gson.
        mActivitiesLayout.setOnValueChangeListener(new ActivitiesLayout.OnValueChangeListener() {
            @Override
            public void onValueChange(ActivitiesLayout activitiesLayout, Activity activity) {
               mChartView.setActivity(activity);

               if (activity != null) {
                   Bundle bundle = new Bundle();
                   bundle.putString("activity", new Gson().toJson(activity));
                   FirebaseAnalytics.getInstance(getContext()).logEvent("select_activity", bundle);
               } else {
                   FirebaseAnalytics.getInstance(getContext()).logEvent("remove_activity", null);
               }
            }
        });

        // First load: DAY is set as the scale before data arrives, and refresh shows the progress
        // bar until the adapters exist.
        if (mChartAdapters == null) {
            mChartView.setScale(Scale.DAY);
            refresh();
        } else {
            // An empty bundle makes every getX below fall back to its default: DAY scale, no
            // activity, the current time and the collapsed compass.
            if (savedInstanceState == null) {
                savedInstanceState = new Bundle();
            }

            // Adapters are set one per scale, because each ChartAdapter carries its own Scale.
            for (ChartAdapter chartAdapter : mChartAdapters) {
                mChartView.setAdapter(chartAdapter);
            }

            mExpandedCompassContentViewBinder.bindYearAverage(mCity.realmGet$yearAverage());
            mExpandedCompassContentViewBinder.bindYearMaximum(mCity.realmGet$yearMaximum());
            mExpandedCompassContentViewBinder.bindYearMinimum(mCity.realmGet$yearMinimum());

            mChartView.setAqiAverage(mCity.realmGet$yearAverage() != null ? (float) mCity.realmGet$yearAverage().realmGet$plume() : null);
            // The saved scale is applied after the adapters are set, so the chart has an adapter
            // for it.
            mChartView.setScale(Scale.valueOf(savedInstanceState.getString("chartScale", Scale.DAY.name())));

            mActivitiesLayout.setAqiAverage(mCity.realmGet$yearAverage() != null ? mCity.realmGet$yearAverage().realmGet$plume() : null);
            // Stored by onSaveInstanceState as an enum name, or null when no activity was
            // expanded.
            String activityName = savedInstanceState.getString("activity", null);

            if (activityName != null) {
                Activity activity = Activity.valueOf(activityName);
                mActivitiesLayout.expand(activity, false);
                mChartView.setActivity(activity);
            }

            // onScroll is called directly after scrollTo, so mCurrentForecast, the background
            // colour, the compass and the header match the restored time.
            long currentTimestamp = savedInstanceState.getLong("currentTimestamp", new Date().getTimestamp());
            mChartView.scrollTo(currentTimestamp);
            onScroll(mChartView, currentTimestamp);

            // The fragment is not resumed here, so expandOrCollapseCompassView applies the
            // expanded end state without waiting for an animation.
            if (savedInstanceState.getBoolean("expandedCompass", false)) {
                expandOrCollapseCompassView();
            }
        }
    }

    /**
     * Settings field changes are mapped to the views they affect.
     */
    @Override
    public void onChange(Settings object, ObjectChangeSet changeset) {
        // Skipped while refresh is loading, because its completion binds everything anyway, and
        // while the fragment is detached, when the views are not usable.
        if (mProgressBar.getVisibility() == View.VISIBLE || !isAdded()) {
            return;
        }

        // The strings must match the Settings field names for isFieldChanged to report them.
        if (changeset.isFieldChanged("sensibility")) {
            mChartView.setSensibility(mSettings.getSensibility());
            mActivitiesLayout.setSensibility(mSettings.getSensibility());
        }

        if (changeset.isFieldChanged("temperatureUnit") ||
                changeset.isFieldChanged("windSpeedUnit")) {
            invalidateHeader();
        }

        // A new unit or AQI choice changes how every pollutant value is shown, so the compass and
        // the three yearly figures are rebound.
        if (changeset.isFieldChanged("pollutantUnit") ||
                changeset.isFieldChanged("aqi")) {
            invalidateCompass();
            mExpandedCompassContentViewBinder.bindYearAverage(mCity.realmGet$yearAverage());
            mExpandedCompassContentViewBinder.bindYearMaximum(mCity.realmGet$yearMaximum());
            mExpandedCompassContentViewBinder.bindYearMinimum(mCity.realmGet$yearMinimum());
        }
    }

    /**
     * Toggles the compass between collapsed and expanded by moving the guideline. The guideline's
     * tag holds its collapsed percent.
     */
    @OnClick(R.id.compassView)
    public void expandOrCollapseCompassView() {
        ViewGroup parent = (ViewGroup) getView();

        // While resumed, clicks that come during a running layout animation are ignored. This
        // keeps the tag and the guideline percent from being changed in the middle of a toggle.
        if (isResumed() && parent.getLayoutTransition() != null && parent.getLayoutTransition().isRunning()) {
            return;
        }

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext());

        Guideline guideline = parent.findViewById(R.id.guideline);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();

        // A null tag, or a tag equal to the current percent, means collapsed. For example, with a
        // guideline starting at 0.5: the first click finds a null tag, stores 0.5 and moves to
        // 0.74. The second finds 0.5 != 0.74 and goes back to 0.5. The third finds 0.5 == 0.5 and
        // expands again.
        if (guideline.getTag() == null || ((Float) guideline.getTag()) == layoutParams.guidePercent) {
            ((View) mWindBearingImageView.getParent()).setVisibility(View.GONE);
            mCompassContentView.setVisibility(View.GONE);
            mActivitiesLayout.setVisibility(View.GONE);
            guideline.setTag(layoutParams.guidePercent);
            layoutParams.guidePercent = 0.74f;
            guideline.setLayoutParams(layoutParams);
            analytics.logEvent("expand_compass", null);
        } else {
            // Collapse: the small compass content is not shown here; the listener shows it once
            // CHANGE_APPEARING ends.
            mActivitiesLayout.setVisibility(View.VISIBLE);
            ((View) mWindBearingImageView.getParent()).setVisibility(View.VISIBLE);
            mExpandedCompassContentView.setVisibility(View.GONE);
            layoutParams.guidePercent = (float) guideline.getTag();
            guideline.setLayoutParams(layoutParams);
            analytics.logEvent("collapse_compass", null);
        }

        // Binds whichever content is currently selected by mCompassContentView's visibility.
        invalidateCompass();

        // No animation runs when the fragment is not resumed, for example during the restore in
        // onViewCreated. The listener's expand steps are therefore replayed by hand to disable the
        // scale and cursor, show the expanded content and notify the chart.
        if (!isResumed()) {
            mTransitionListener.startTransition(parent.getLayoutTransition(), parent, mCompassView, LayoutTransition.CHANGE_DISAPPEARING);
            mTransitionListener.endTransition(parent.getLayoutTransition(), parent, mCompassView, LayoutTransition.CHANGE_DISAPPEARING);
        }
    }

    /**
     * Logs the new scale under a readable name.
     */
    @Override
    public void onScaleChanged(Scale oldScale, Scale newScale) {
        // The array is indexed by newScale.ordinal(), so it relies on Scale declaring at most
        // three constants, in this order.
        String[] scales = { "hourly", "daily", "monthly" };
        Bundle bundle = new Bundle();
        bundle.putString("scale", scales[newScale.ordinal()]);
        FirebaseAnalytics.getInstance(getContext()).logEvent("change_graph", bundle);
    }

    @Override
    public void onScrollStateChanged(ChartView chartView, int scrollState) {
        // Only the start of a user drag is logged, not each scroll step.
        if (scrollState == ChartView.SCROLL_STATE_DRAGGING) {
            FirebaseAnalytics.getInstance(getContext()).logEvent("scroll_graph", null);
        }
    }

    /**
     * Called on each chart scroll and directly after a restore. The order matters:
     * mCurrentForecast must be set before the invalidate calls read it.
     */
    @Override
    public void onScroll(ChartView chartView, long currentTimestamp) {
        // Uses the adapter for the chart's current scale. getForecast returns a stored forecast,
        // an interpolated one, or null outside the adapter's range.
        mCurrentForecast = ((ChartAdapter) chartView.getAdapter(chartView.getScale())).getForecast(currentTimestamp);
        Double value = mCurrentForecast != null ? mCurrentForecast.getAQIValue(AQI.PLUME) : null;
        // The background takes the colour of the PlumeAQI level for the value, or gray when there
        // is no value.
        getView().setBackgroundColor(value != null ? ContextCompat.getColor(getContext(), PlumeAQI.valueOf(value).getColorResource()) : Color.GRAY);
        invalidateCompass();
        invalidateHeader();
        mActivitiesLayout.setAqiValue(value);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones onViewCreated reads back. The expanded state is inferred
        // from the visibility of the expanded content.
        outState.putBoolean("expandedCompass", mExpandedCompassContentView.getVisibility() == View.VISIBLE);
        outState.putString("chartScale", mChartView.getScale().name());
        outState.putLong("currentTimestamp", mChartView.getCurrentTimestamp());
        outState.putString("activity", mActivitiesLayout.isExpanded() ? mActivitiesLayout.getSelectedActivity().name() : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are detached so the chart and the layout transition stop calling into
        // this fragment once its views are gone.
        ViewGroup parent = (ViewGroup) getView();
        if (parent.getLayoutTransition() != null) {
            parent.getLayoutTransition().removeTransitionListener(mTransitionListener);
        }
        mChartView.setOnScrollListener(null);
        mChartView.setOnScaleChangedListener(null);
    }

    @Override
    public void onDestroy() {
        // Undoes the addChangeListener in onCreate.
        if (mSettings != null) {
            mSettings.removeChangeListener(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the progress bar, syncs the city, then builds the adapters and binds them on the main
     * thread.
     */
    private void refresh() {
        mProgressBar.setVisibility(View.VISIBLE);

        // Play Services runs continuations and completion listeners added without an executor on
        // the main thread. The slow adapter building is sent to a pool thread inside
        // buildChartAdapters.
        mSyncManager.sync().continueWithTask(new Continuation<Void, Task<List<ChartAdapter>>>() {
            @Override
            public Task<List<ChartAdapter>> then(@NonNull Task<Void> voidTask) throws Exception {

                // A failed sync is only printed. The adapters are still built from whatever
                // forecasts Realm already holds.
                if (!voidTask.isSuccessful()) {
                    voidTask.getException().printStackTrace();
                }

                return buildChartAdapters(mCity.realmGet$id());
            }
        }).addOnCompleteListener(new OnCompleteListener<List<ChartAdapter>>() {
            @Override
            public void onComplete(@NonNull Task<List<ChartAdapter>> task) {
                // The fragment may have been detached, or its Realm closed, while the work ran.
                // mCity and the views are then unusable.
                if (!isAdded() || getRealm().isClosed()) {
                    return;
                }

                // Hiding the bar also ends the early return in onChange, so settings edits apply
                // again from here on.
                mProgressBar.setVisibility(View.GONE);

                // Updating city info
                mExpandedCompassContentViewBinder.bindYearAverage(mCity.realmGet$yearAverage());
                mExpandedCompassContentViewBinder.bindYearMaximum(mCity.realmGet$yearMaximum());
                mExpandedCompassContentViewBinder.bindYearMinimum(mCity.realmGet$yearMinimum());

                // Filling chart view
                mChartAdapters = task.getResult();

                // One adapter per scale, DAY, WEEK then MONTH, as built by buildChartAdapters.
                for (ChartAdapter adapter : mChartAdapters) {
                    mChartView.setAdapter(adapter);
                }

                mChartView.setAqiAverage(mCity.realmGet$yearAverage() != null
                        ? (float) mCity.realmGet$yearAverage().realmGet$plume() : null);
                // Moves the cursor to now. Whether the chart then reports the scroll through
                // onScroll is decided in ChartView.
                mChartView.scrollTo(new Date().getTimestamp());
                mActivitiesLayout.setAqiAverage(mCity.realmGet$yearAverage() != null
                        ? mCity.realmGet$yearAverage().realmGet$plume() : null);


                // Displaying showcase if needed
                if (mShowcaseEnabled) {
                    // At most one showcase starts per refresh, tried in the order compass,
                    // activity, chart. Each start is followed by the matching setter called with
                    // true.
                    Application application = getBaseActivity().getBaseApplication();

                    if (application.shouldDisplayCompassShowcase()) {
                        startCompassShowcase();
                        application.setDisplayCompassShowcase(true);
                    } else if (application.shouldDisplayActivityShowcase()) {
                        startActivityShowcase();
                        application.setDisplayActivityShowcase(true);
                    } else if (application.shouldDisplayChartShowcase()) {
                        startChartShowcase();
                        application.setDisplayChartShowcase(true);
                    }
                }
            }
        });
    }

    /**
     * Collapsed: the gauge gets the plume value, 0 when there is none, and the small binder gets
     * all AQI values, possibly null. Expanded: the whole current forecast, possibly null, goes to
     * the expanded binder.
     */
    private void invalidateCompass() {
        if (mCompassContentView.getVisibility() == View.VISIBLE) {
            AQIValues value = mCurrentForecast != null ? mCurrentForecast.getAQIValues() : null;
            mCompassView.setValue(value != null ? value.realmGet$plume() : 0);
            mCompassContentViewBinder.bind(value);
        } else {
            mExpandedCompassContentViewBinder.bindCurrentForecast(mCurrentForecast);
        }
    }

    /**
     * Fills the wind, weather, temperature, UV, humidity and date views from mCurrentForecast,
     * using the units from mSettings.
     */
    private void invalidateHeader() {
        Weather weather = mCurrentForecast != null ? mCurrentForecast.realmGet$weather() : null;

        // Configuring wind text and image
        SpeedUnit speedUnit = mSettings.getWindSpeedUnit();

        // The wind arrow is rotated by the wind direction and hidden, while still taking up space,
        // when there is no weather. Math.round on a double yields a long, which matches %d.
        if (weather != null) {
            mWindBearingImageView.setVisibility(View.VISIBLE);
            mWindBearingImageView.setRotation((float) weather.realmGet$windDirection());
            mWindSpeedTextView.setText(String.format(Locale.getDefault(), "%d %s",
                    Math.round(weather.getWindSpeed(speedUnit)), getString(speedUnit.getNameResource())));
        } else {
            mWindBearingImageView.setVisibility(View.INVISIBLE);
            mWindSpeedTextView.setText(String.format(Locale.getDefault(), "- %s", getString(speedUnit.getNameResource())));
        }

        // With no weather, the icon is cleared and the temperature reads "- " plus the unit name.
        TemperatureUnit temperatureUnit = mSettings.getTemperatureUnit();

        // Configuring weather text and image
        mWeatherImageView.setImageDrawable(weather != null && weather.getType() != null
                ? getBaseActivity().getSharedDrawable(weather.getType().getIconResource()) :  null);

        if (weather != null) {
            mTemperatureTextView.setText(String.format(Locale.getDefault(), "%d %s",
                    Math.round(weather.getTemperature(temperatureUnit)),
                    getString(temperatureUnit.getNameResource())));
        } else {
            mTemperatureTextView.setText(String.format(Locale.getDefault(), "- %s",
                    getString(temperatureUnit.getNameResource())));
        }

        // Configuring UV and humidity
        mUVTextView.setText("UV " + (weather != null && weather.realmGet$uv() >= 0 ? Math.round(weather.realmGet$uv()) : "-"));
        // UV shows only when it is >= 0 and humidity only when it is within 0..100, otherwise "-".
        // A humidity of -1 gives "H. -%", and 63.4 gives "H. 63%".
        mHumidityTextView.setText("H. " + (weather != null && weather.realmGet$humidity() >= 0 && weather.realmGet$humidity() <= 100
                ? Math.round(weather.realmGet$humidity()) : "-") + "%");

        // Text Date
        if (mCurrentForecast == null) {
            // Nothing under the cursor means an empty date line.
            mDateTextView.setText(null);
        } else {
            String text;

            // WEEK rounds the timestamp down to the whole hour by integer division, so 7265
            // becomes 7200 and the minutes from an interpolated forecast do not show. MONTH shows
            // the date only.
            switch (mChartView.getScale()) {
                case WEEK:
                    text = mDateFormat.format(new Date(mCurrentForecast.realmGet$timestamp() / 3600 * 3600));
                    break;
                case MONTH:
                    text = mLongDateFormat.format(new Date(mCurrentForecast.realmGet$timestamp()));
                    break;
                default:
                    text = mDateFormat.format(new Date(mCurrentForecast.realmGet$timestamp()));
                    break;
            }

            mDateTextView.setText(text);
        }
    }

    /**
     * Runs four steps: the compass, then three views inside the expanded content. The compass is
     * expanded after the first step, so the others are on screen when their turn comes.
     */
    private void startCompassShowcase() {
        new TapTargetSequence(getActivity())
                .targets(
                        TapTarget.forView(mCompassView, getString(R.string.title_showcase_compass), getString(R.string.subtitle_showcase_compass))
                                .id(R.id.compassView)
                                .targetRadius((int) Tools.convertPixelsToDp(getContext(), mCompassView.getHeight() * 0.4f))
                                .textColorInt(Color.WHITE)
                                .targetCircleColor(R.color.colorPrimary)
                                .transparentTarget(true),
                        TapTarget.forView(mExpandedCompassContentView.findViewById(R.id.textMinYear), getString(R.string.title_showcase_average), getString(R.string.subtitle_showcase_average))
                                .textColorInt(Color.WHITE)
                                .targetRadius(60)
                                .targetCircleColor(R.color.colorPrimary)
                                .transparentTarget(true),
                        TapTarget.forView(mExpandedCompassContentView.findViewById(R.id.textPollutantName2), getString(R.string.title_showcase_pollutants), getString(R.string.subtitle_showcase_pollutants))
                                .textColorInt(Color.WHITE)
                                .targetRadius(60)
                                .targetCircleColor(R.color.colorPrimary)
                                .transparentTarget(true),
                        TapTarget.forView(mExpandedCompassContentView.findViewById(R.id.imageConfidenceIndex), getString(R.string.title_showcase_confidence_index), getString(R.string.subtitle_showcase_confidence_index))
                                .textColorInt(Color.WHITE)
                                .targetCircleColor(R.color.colorPrimary)
                                .transparentTarget(true)
                )
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean lastStep) {
                        // When the compass step completes, a click on the compass expands it.
                        // isVisible avoids clicking a hidden fragment.
                        if (isVisible() && lastTarget.id() == R.id.compassView) {
                            mCompassView.performClick();
                        }
                    }

                    @Override
                    public void onSequenceFinish() {
                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {
                        // A cancel after the compass step leaves the compass expanded, so it is
                        // clicked to collapse. A cancel on the compass step itself never expanded
                        // it. onSequenceFinish does nothing, so a completed sequence leaves the
                        // compass expanded.
                        if (lastTarget.id() != R.id.compassView) {
                            mCompassView.performClick();
                        }
                    }
                })
                .start();
    }

    /**
     * One cancelable target around the chart, with a radius taken from half the chart height.
     */
    private void startChartShowcase() {
        TapTargetView.showFor(getActivity(), TapTarget.forView(mChartView, getString(R.string.title_showcase_chart), getString(R.string.subtitle_showcase_chart))
                .id(R.id.chartView)
                .targetRadius((int) Tools.convertPixelsToDp(getContext(), mChartView.getHeight() * 0.5f))
                .textColorInt(Color.WHITE)
                .transparentTarget(true)
                .cancelable(true)
                .targetCircleColor(R.color.colorPrimary),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                    }
                });
    }

    /**
     * Not cancelable. Tapping the target clicks the outdoor sports button, so the showcase ends
     * with that activity picked.
     */
    private void startActivityShowcase() {
        final View activityView = mActivitiesLayout.findViewById(R.id.buttonOutdoorSports);
        TapTargetView.showFor(getActivity(), TapTarget.forView(
                activityView, getString(R.string.title_showcase_activity),
                getString(R.string.subtitle_showcase_activity))
                .textColorInt(Color.WHITE)
                .transparentTarget(true)
                .cancelable(false)
                .targetCircleColorInt(Color.WHITE),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        activityView.performClick();
                    }
                });
    }

    /**
     * Shorthand with the showcase turned off.
     */
    public static CityForecastFragment newInstance(City city) {
        return newInstance(city, false);
    }

    /**
     * Only the city id is stored; onCreate loads the city again from Realm.
     */
    public static CityForecastFragment newInstance(City city, boolean showcaseEnabled) {
        CityForecastFragment fragment = new CityForecastFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CITY_ID, city.realmGet$id());
        args.putBoolean(ARG_SHOWCASE_ENABLED, showcaseEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read only when a refresh completes.
     */
    public void setShowcaseEnabled(boolean showcaseEnabled) {
        mShowcaseEnabled = showcaseEnabled;
    }

    /**
     * Runs on AsyncTask.THREAD_POOL_EXECUTOR with its own default Realm, since Realm objects
     * cannot be shared across threads. Every forecast is copied out with copyFromRealm, so the
     * returned lists stay usable on the main thread after this Realm is closed.
     */
    private Task<List<ChartAdapter>> buildChartAdapters(final long cityId) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, new Callable<List<ChartAdapter>>() {
            @Override
            public List<ChartAdapter> call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                City city = realm.where(City.class).equalTo("id", cityId).findFirst();

                List<ChartAdapter> chartAdapters = new ArrayList<>();
                List<Forecast> hourlyValues = new ArrayList<>();
                List<Forecast> weeklyValues = new ArrayList<>();
                List<Forecast> monthlyValues = new ArrayList<>();

                // Build day and week charts

                float minValue = Float.MAX_VALUE;
                // The bounds start inverted. Float.MIN_VALUE is the smallest positive float, not
                // the most negative, so maxValue never ends below it. With no hourly forecasts,
                // both bounds reach the adapters unchanged.
                float maxValue = Float.MIN_VALUE;
                // Starting at the WEEK interval makes the first hourly forecast a weekly sample.
                // After that, each forecast adds 3600 and a sample is taken when the interval is
                // reached. With an interval of 10800, forecasts 0, 3, 6 and so on are taken. The
                // step counts forecasts, not their timestamps.
                long delta = Scale.WEEK.getTimeInterval();

                for (Forecast forecast : city.realmGet$hourly()) {
                    Forecast userForecast = realm.copyFromRealm(forecast);
                    Double plumeAqi = userForecast.getAQIValue(AQI.PLUME);

                    if (plumeAqi != null) {
                        maxValue = Math.max(maxValue, plumeAqi.floatValue());
                        minValue = Math.min(minValue, plumeAqi.floatValue());
                    }

                    // The 75th and 25th envelopes widen the range, so the upper and lower bands
                    // fit inside the chart's value range.
                    if (userForecast.realmGet$envelope75() != null
                            && userForecast.realmGet$envelope25() != null) {
                        float envelope75 = (float) userForecast.realmGet$envelope75().realmGet$plume();
                        float envelope25 = (float) userForecast.realmGet$envelope25().realmGet$plume();
                        maxValue = Math.max(maxValue, envelope75);
                        minValue = Math.min(minValue, envelope25);
                    }

                    hourlyValues.add(userForecast);

                    if (delta >= Scale.WEEK.getTimeInterval()) {
                        weeklyValues.add(userForecast);
                        delta = 3600;
                    } else {
                        delta += 3600;
                    }
                }

                // DAY and WEEK share the same bounds, computed over every hourly forecast.
                chartAdapters.add(buildDayChartAdapter(hourlyValues, minValue, maxValue));
                chartAdapters.add(buildWeekChartAdapter(weeklyValues, minValue, maxValue, city.getTimeZone()));

                // Build months chart
                minValue = Float.MAX_VALUE;
                // The bounds are reset so MONTH's range comes only from daily forecasts.
                maxValue = Float.MIN_VALUE;
                // Same sampling as WEEK, with each daily forecast adding 24 * 3600 toward the
                // MONTH interval.
                delta = Scale.MONTH.getTimeInterval();

                for (Forecast forecast : city.realmGet$daily()) {
                    Forecast userForecast = realm.copyFromRealm(forecast);
                    Double plumeAqi = userForecast.getAQIValue(AQI.PLUME);

                    if (plumeAqi != null) {
                        maxValue = Math.max(maxValue, plumeAqi.floatValue());
                        minValue = Math.min(minValue, plumeAqi.floatValue());
                    }

                    if (userForecast.realmGet$envelope75() != null
                            && userForecast.realmGet$envelope25() != null) {
                        float envelope75 = (float) userForecast.realmGet$envelope75().realmGet$plume();
                        float envelope25 = (float) userForecast.realmGet$envelope25().realmGet$plume();
                        maxValue = Math.max(maxValue, envelope75);
                        minValue = Math.min(minValue, envelope25);
                    }

                    if (delta >= Scale.MONTH.getTimeInterval()) {
                        monthlyValues.add(userForecast);
                        delta = 24 * 3600;
                    } else {
                        delta += 24 * 3600;
                    }
                }

                chartAdapters.add(buildMonthsChartAdapter(monthlyValues, minValue, maxValue, city.getTimeZone()));
                // Safe to close here, because only copied objects leave this method.
                realm.close();
                return chartAdapters;
            }
        });
    }

    /**
     * Shows every hourly forecast, displayed from the first timestamp to the last. An empty list
     * gives a 0..0 display range.
     */
    private ChartAdapter buildDayChartAdapter(List<Forecast> forecasts, float minValue, float maxValue) {
        if (forecasts.isEmpty()) {
            return new ChartAdapter(Scale.DAY, forecasts, 0, 0,
                    minValue, maxValue);
        }

        return new ChartAdapter(Scale.DAY, forecasts, forecasts.get(0).realmGet$timestamp(),
                forecasts.get(forecasts.size() - 1).realmGet$timestamp(), minValue, maxValue);
    }

    /**
     * Displays from the first weekly sample up to today's midnight in the city's time zone, in
     * seconds. An empty list shows just that midnight.
     */
    private ChartAdapter buildWeekChartAdapter(List<Forecast> forecasts, float minValue, float maxValue, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long currentTimestamp = calendar.getTimeInMillis() / 1000;

        if (forecasts.isEmpty()) {
            return new ChartAdapter(Scale.WEEK, forecasts, currentTimestamp,
                    currentTimestamp, minValue, maxValue);
        }

        return new ChartAdapter(Scale.WEEK, forecasts, forecasts.get(0).realmGet$timestamp(),
                currentTimestamp, minValue, maxValue);
    }

    /**
     * Like the week adapter, but the range ends at 00:00 on the first day of the current month in
     * the city's zone.
     */
    private ChartAdapter buildMonthsChartAdapter(List<Forecast> forecasts, float minValue, float maxValue, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long currentTimestamp = calendar.getTimeInMillis() / 1000;

        if (forecasts.isEmpty()) {
            return new ChartAdapter(Scale.MONTH, forecasts, currentTimestamp,
                    currentTimestamp, minValue, maxValue);
        }

        return new ChartAdapter(Scale.MONTH, forecasts, forecasts.get(0).realmGet$timestamp(),
                currentTimestamp, minValue, maxValue);
    }

    /**
     * Serves one scale's forecasts to the chart. A timestamp maps linearly to a fractional list
     * index, so the lookups assume the forecasts are evenly spaced in time.
     */
    private static class ChartAdapter extends Adapter {
        private long displayedStartTime;
        private long displayedEndTime;
        private long firstTimestamp;
        private long lastTimestamp;

        /**
         * Defaults only; the constructor always sets both.
         */
        private float minValue = Float.MAX_VALUE;
        private float maxValue = Float.MIN_VALUE;

        private List<Forecast> values;
        private float mMultiT;

        /**
         * These three accessors let getPlumeAqiValue share the range check and interpolation for
         * the value, the upper band (envelope75) and the lower band (envelope25).
         */
        private Property<Forecast, Double> aqiValueProperty = new Property<Forecast, Double>() {
            @Override
            public Double dereference(Forecast input) {
                return input != null ? input.getAQIValue(AQI.PLUME) : null;
            }
        };
        private Property<Forecast, Double> envelope75Property = new Property<Forecast, Double>() {
            @Override
            public Double dereference(Forecast input) {
                return input != null && input.realmGet$envelope75() != null
                        ? input.realmGet$envelope75().realmGet$plume() : null;
            }
        };
        private Property<Forecast, Double> envelope25Property = new Property<Forecast, Double>() {
            @Override
            public Double dereference(Forecast input) {
                return input != null && input.realmGet$envelope25() != null
                        ? input.realmGet$envelope25().realmGet$plume() : null;
            }
        };

        /**
         * The displayed range is what the chart shows. firstTimestamp and lastTimestamp bound the
         * data that can be looked up.
         */
        ChartAdapter(Scale scale, List<Forecast> values, long startTime, long endTime,
                     float minValue, float maxValue) {
            super(scale);
            this.displayedStartTime = startTime;
            this.displayedEndTime = endTime;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.values = values;

            if (!values.isEmpty()) {
                int lastIndex = values.size() - 1;
                firstTimestamp = values.get(0).realmGet$timestamp();
                lastTimestamp = values.get(lastIndex).realmGet$timestamp();
                // Index per second. With 3 forecasts at 0, 3600 and 7200, lastIndex is 2 and mMultiT
                // is 2/7200, so timestamp 1800 maps to index 0.5. An empty list leaves both
                // timestamps and mMultiT at 0, and a single forecast gives mMultiT 0 too.
                mMultiT = lastTimestamp > firstTimestamp ? lastIndex / (float)(lastTimestamp - firstTimestamp) : 0;
            }
        }

        @Override
        public long getDisplayedStartTime() {
            return displayedStartTime;
        }

        @Override
        public long getDisplayedEndTime() {
            return displayedEndTime;
        }

        @Override
        public float getMaximumValue() {
            return maxValue;
        }

        @Override
        public float getMinimumValue() {
            return minValue;
        }

        /**
         * Outside the data range the result is null. With forecasts at 0, 3600 and 7200, timestamp
         * 5400 gives t 1.5, so from is 1, to is 2 and diff is 0.5, and a new Forecast is
         * interpolated halfway between the second and third. A zero diff returns the stored object
         * itself.
         */
        public Forecast getForecast(long timestamp) {
            if (timestamp < firstTimestamp || timestamp > lastTimestamp) {
                return null;
            }

            float t = (timestamp - firstTimestamp) * mMultiT;
            int from = (int) Math.floor(t);
            int to = (int) Math.ceil(t);
            float diff = t - from;

            if (diff == 0) {
                return values.get(from);
            }

            if (diff == 1) {
                return values.get(to);
            }

            Forecast forecast = new Forecast();
            forecast.interpolate(values.get(from), values.get(to), diff);
            return forecast;
        }

        /**
         * Same index mapping as getForecast, but for one value. Between two forecasts,
         * MathUtils.lerp blends them with diff as the fraction. If either neighbour lacks the
         * value, the result is null, leaving a gap in the chart.
         */
        public Double getPlumeAqiValue(long timestamp, Property<Forecast, Double> property) {
            if (timestamp < firstTimestamp || timestamp > lastTimestamp) {
                return null;
            }

            float t = (timestamp - firstTimestamp) * mMultiT;
            int from = (int) Math.floor(t);
            int to = (int) Math.ceil(t);
            float diff = t - from;

            if (diff == 0) {
                return property.dereference(values.get(from));
            }

            if (diff == 1) {
                return property.dereference(values.get(to));
            }

            Double value0 = property.dereference(values.get(from));
            Double value1 = property.dereference(values.get(to));

            if (value0 != null && value1 != null) {
                return MathUtils.lerp(value0, value1, diff);
            }

            return null;
        }

        /**
         * Plume AQI at the timestamp as a Float, null when absent.
         */
        @Override
        public Float getValue(long timestamp) {
            Double aqi = getPlumeAqiValue(timestamp, aqiValueProperty);
            return aqi != null ? aqi.floatValue() : null;
        }

        /**
         * The upper band, from envelope75.
         */
        @Override
        public Float getAverageUpperValue(long timestamp) {
            Double envelope75 = getPlumeAqiValue(timestamp, envelope75Property);
            return envelope75 != null ? envelope75.floatValue() : null;
        }

        /**
         * The lower band, from envelope25.
         */
        @Override
        public Float getAverageLowerValue(long timestamp) {
            Double envelope25 = getPlumeAqiValue(timestamp, envelope25Property);
            return envelope25 != null ? envelope25.floatValue() : null;
        }

        /**
         * Reads one nullable value from a forecast, so that one lookup routine can serve each
         * series.
         */
        interface Property<O, P> {
            P dereference(O input);
        }
    };
}
