/*
 * Shows the air quality of the application's current zone in four parts: a compass panel with the
 * plume index and main pollutants, a weather and time header, a history graph and an activity
 * recommendation panel. update() picks the zone's background and then either shows an error screen
 * or hands the zone history and yearly average to the GraphView. The graph reports its selected
 * hourly measure back through onChange, which stores it in mCurrentMeasure and redraws the
 * compass, header and activity panel from it. A RefreshTask reloads API data and calls update()
 * when it finishes. The selected activity is kept in two places that the handlers keep in step:
 * the graph's activity and the tag of mActivityImage, which holds an index from 0 to 3.
 */
package com.fenrolia.air.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ShareEvent;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.activities.InfoActivity;
import com.fenrolia.air.activities.InfoListActivity;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.models.Settings;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.models.json.MeasureHourly;
import com.fenrolia.air.models.json.MeasureYearly;
import com.fenrolia.air.models.json.Weather;
import com.fenrolia.air.utils.Tools;
import com.fenrolia.air.widgets.CirclePageIndicatorView;
import com.fenrolia.air.widgets.CompassView;
import com.fenrolia.air.widgets.GraphView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * It gives an overall view of the current situation in the selected zone
 * It is composed of a reduced view of the PlumeCompass, a history graph
 * and a thumbnail for the activity suggestions.
 * It uses data from the current zone and the data from the API if refreshed.
 */
public class AirOverviewFragment extends BaseFragment implements GraphView.OnMeasureChangeListener {

    /**
     * Compared against a millisecond difference in update(), so 70,000,000 means about 19.4 hours;
     * a newest measure older than that shows the no-data error screen.
     */
    public static final int HISTORY_NO_DATA_TIME = 70 * 1000 * 1000;

    /**
     * Location name
     */
    private TextView mTitleZone = null;
    /**
     * Background image
     */
    private ImageView mBackgroundImage = null;
    /**
     * Error text
     */
    private TextView mErrorText = null;

    /**
     * Refresh button
     */
    private ImageButton mRefreshButton = null;
    /**
     * Progress bar for update
     */
    private ProgressBar mRefreshProgress = null;

    /**
     * Layout of the PlumeCompass
     */
    private View mCompassLayout = null;
    /**
     * @see CompassView
     */
    private CompassView mCompassView = null;
    /**
     * View switcher for PlumeCompass
     */
    private ViewAnimator mCompassDetail = null;
    /**
     * Pollution image
     */
    private ImageView mPollutionImage = null;
    /**
     * PollutionText TextView
     */
    private TextView mPollutionText = null;
    /**
     * Plume Index TextView for Detail
     */
    private TextView mPlumeIndex = null;
    /**
     * Average Plume Index TextView for Detail
     */
    private TextView mAveragePlumeIndex = null;
    /**
     * Main pollutant TextView for Detail
     */
    private TextView[] mPollutants = new TextView[4];

    /**
     * Weather top bar
     */
    private View mHeaderGraphView = null;
    /**
     * Hourly measure view
     */
    private TextView mTemperatureText = null;
    /**
     * Weather icon; its drawables are reused through mWeatherImagesMap.
     */
    private ImageView mWeatherImage = null;
    /**
     * Hour and day halves of the measure date, split from one formatted string in
     * updateHeaderGraph.
     */
    private TextView mHourText = null;
    private TextView mDayText = null;

    /**
     * Graph view to display the last hours
     */
    private GraphView mGraphView = null;

    /**
     * Activity layout (choice of all, or selected activity)
     */
    private FrameLayout mActivityLayout = null;
    /**
     * Shown when no activity is selected; its four buttons are tinted by each activity's own
     * state.
     */
    private View mActivityList = null;
    /**
     * Shown when an activity is selected; flinging it cycles through the four activities.
     */
    private View mActivityDetail = null;
    /**
     * The button tags 0 to 3 are the activity ids; the same ids index mSelectedActivityImagesList
     * and build the activity_<id> string names.
     */
    private ImageButton[] mActivityButtons = null;
    private ImageView mActivityImageBackground = null;
    /**
     * Its tag holds the selected activity id (0 to 3), read by updateActivityLayout and the fling
     * handlers; it is written wherever an activity is chosen.
     */
    private ImageView mActivityImage = null;
    private TextView mActivityText = null;
    private TextView mRecommendationText = null;

    /**
     * Images
     */
    private Bitmap[] mPollutionImagesList = null;
    /**
     * Caches the drawable for each weather resource id, so a repeated icon reuses the same
     * Drawable instead of loading the resource again.
     */
    private HashMap<Integer, Drawable> mWeatherImagesMap = new HashMap<>();
    /**
     * Glyphs indexed by activity id 0 to 3.
     */
    private Bitmap[] mSelectedActivityImagesList = null;

    /**
     * Compass pollution state text: Raleway bold
     */
    private CalligraphyTypefaceSpan mRalewayBoldFont = null;

    /**
     * Date format
     */
    private SimpleDateFormat mDateFormatter = null;

    /**
     * Current measure
     */
    private Zone.DataHourly mCurrentMeasure = null;

    /**
     * Task for current refresh
     */
    private RefreshTask mCurrentTask = null;

    /**
     * Used to play with gestures in PlumeCompass layout
     */
    private GestureDetector mCompassGesture = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning true makes the touch listener claim ACTION_DOWN; without it the view would
            // not get the rest of the gesture and no fling would be seen.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            // A positive X velocity is a swipe to the right and steps back one page; zero or
            // negative steps forward. The indicator is moved together with the animator so the
            // dots match the visible page.
            if (velocityX > 0) {
                mCompassDetail.setInAnimation(getActivity(), R.anim.slide_in_right);
                mCompassDetail.setOutAnimation(getActivity(), R.anim.slide_out_right);
                mCompassDetail.showPrevious();
                mIndicator.previous();
            }
            else {
                mCompassDetail.setInAnimation(getActivity(), R.anim.slide_in_left);
                mCompassDetail.setOutAnimation(getActivity(), R.anim.slide_out_left);
                mCompassDetail.showNext();
                mIndicator.next();
            }
            return true;
        }
    });
    /**
     * Used to play with gestures in activity detail layout
     */
    private GestureDetector mActivityGesture = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            // The detail slides out first; the id change and redraw happen in onAnimationEnd, so
            // the new activity appears only after the old one has left.
            if (velocityX > 0) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Steps back with wrap-around: id 0 gives -1, which becomes 3.
                        int id = (Integer) mActivityImage.getTag() - 1;
                        if (id < 0)
                            id = 3;
                        // The tag is written before updateActivityLayout because that method reads
                        // the selected id from it.
                        mActivityImage.setTag(id);
                        updateActivityLayout(mCurrentMeasure.measure, mApplication.getCurrentZone().getAverage());
                        Animation slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                        mActivityDetail.startAnimation(slideIn);
                        // The graph gets the same id so its activity stays in step with the tag.
                        mGraphView.setActivity(id);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mActivityDetail.startAnimation(animation);
            }
            else {
                // Mirror of the right fling: slides out to the left and moves to the next
                // activity.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Steps forward with wrap-around: id 3 gives 4, which becomes 0.
                        int id = (Integer) mActivityImage.getTag() + 1;
                        if (id > 3)
                            id = 0;
                        mActivityImage.setTag(id);
                        updateActivityLayout(mCurrentMeasure.measure, mApplication.getCurrentZone().getAverage());
                        Animation slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
                        mActivityDetail.startAnimation(slideIn);
                        mGraphView.setActivity(id);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mActivityDetail.startAnimation(animation);
            }
            return true;
        }
    });

    /**
     * Indicator view for the PlumeCompass detail pages
     */
    private CirclePageIndicatorView mIndicator;

    /**
     * Host activity, set in onAttach and cleared in onDetach; the panel buttons check it for null.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bold Raleway span is loaded once per fragment and reused for every compass text
        // update.
        mRalewayBoldFont = new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/Raleway-Bold.ttf"));
        updateDateFormatter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_air_overview, container, false);

        mTitleZone = view.findViewById(R.id.textZone);

        mBackgroundImage = view.findViewById(R.id.background);
        mErrorText = view.findViewById(R.id.textError);

        mRefreshButton = view.findViewById(R.id.buttonRefresh);
        mRefreshProgress = view.findViewById(R.id.progressRefresh);
        view.findViewById(R.id.buttonShare).setOnClickListener(mOnClickShareListener);
        view.findViewById(R.id.buttonInfo).setOnClickListener(mOnClickInfoListener);

        mCompassLayout = view.findViewById(R.id.compass);
        mCompassView = view.findViewById(R.id.compassView);
        mCompassDetail = view.findViewById(R.id.compassDetail);
        mIndicator = view.findViewById(R.id.indicatorView);
        // Three dots for the compass detail pages, starting on the first; the compass fling
        // handler moves them.
        mIndicator.setCount(3);
        mIndicator.setCurrentItem(0);

        mPollutionImage = view.findViewById(R.id.imagePollution);
        mPollutionText = view.findViewById(R.id.textPollution);
        ((View) mPollutionText.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the parent of the pollution text opens the info list on the levels page.
                Intent intent = new Intent(getActivity(), InfoListActivity.class);
                intent.putExtra(InfoListActivity.EXTRA_INFO, InfoListActivity.EXTRA_INFO_HOW);
                intent.putExtra(InfoListActivity.EXTRA_INFO_RES, R.layout.fragment_info_levels);
                startActivity(intent);
            }
        });

        mPlumeIndex = view.findViewById(R.id.textPlumeIndex);
        mAveragePlumeIndex = view.findViewById(R.id.textAveragePlumeIndex);
        ((View) mAveragePlumeIndex.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the parent of the average index opens the info list on the plume index
                // page.
                Intent intent = new Intent(getActivity(), InfoListActivity.class);
                intent.putExtra(InfoListActivity.EXTRA_INFO, InfoListActivity.EXTRA_INFO_HOW);
                intent.putExtra(InfoListActivity.EXTRA_INFO_RES, R.layout.fragment_info_plume_index);
                startActivity(intent);
            }
        });

        mPollutants[0] = view.findViewById(R.id.textPollutant0);
        mPollutants[1] = view.findViewById(R.id.textPollutant1);
        mPollutants[2] = view.findViewById(R.id.textPollutant2);
        mPollutants[3] = view.findViewById(R.id.textPollutant3);

        // Listener to open info about a pollutant
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the pollutant name that updateCompass stored for this slot.
                String name = (String) view.getTag();
                Intent intent = new Intent(getActivity(), InfoListActivity.class);
                intent.putExtra(InfoListActivity.EXTRA_INFO, InfoListActivity.EXTRA_INFO_FAQ);
                intent.putExtra(InfoListActivity.EXTRA_INFO_RES, R.layout.fragment_info_pollutant);
                intent.putExtra(InfoListActivity.EXTRA_INFO_POLLUTANT_ID, name);
                startActivity(intent);
            }
        };
        for (TextView textView : mPollutants) {
            textView.setOnClickListener(listener);
        }

        mHeaderGraphView = view.findViewById(R.id.headerGraphLayout);
        mTemperatureText = view.findViewById(R.id.textTemperature);
        mWeatherImage = view.findViewById(R.id.imageWeather);
        mHourText = view.findViewById(R.id.textHourTime);
        mDayText = view.findViewById(R.id.textDayTime);

        mGraphView = view.findViewById(R.id.graphView);

        mActivityLayout = view.findViewById(R.id.activityLayout);
        mActivityList = view.findViewById(R.id.activityList);
        mActivityDetail = view.findViewById(R.id.activityDetail);

        mActivityButtons = new ImageButton[4];
        mActivityButtons[0] = view.findViewById(R.id.buttonRunning);
        mActivityButtons[0].setTag(0);
        mActivityButtons[1] = view.findViewById(R.id.buttonCycling);
        mActivityButtons[1].setTag(1);
        mActivityButtons[2] = view.findViewById(R.id.buttonBaby);
        mActivityButtons[2].setTag(2);
        mActivityButtons[3] = view.findViewById(R.id.buttonEatingOut);
        mActivityButtons[3].setTag(3);
        mActivityImageBackground = view.findViewById(R.id.imageActivityBackground);
        mActivityImage = view.findViewById(R.id.imageActivity);
        mActivityText = view.findViewById(R.id.textActivity);
        mRecommendationText = view.findViewById(R.id.textRecommendation);

        // Load cloud images
        mPollutionImagesList = new Bitmap[5];
        // Five cloud images indexed by the air state from PlumeIndex.getAirStateFrom, so that
        // state must lie in 0 to 4.
        mPollutionImagesList[0] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cloud1);
        mPollutionImagesList[1] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cloud2);
        mPollutionImagesList[2] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cloud3);
        mPollutionImagesList[3] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cloud4);
        mPollutionImagesList[4] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cloud5);

        // Load glyphs
        mSelectedActivityImagesList = new Bitmap[4];
        mSelectedActivityImagesList[0] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_running);
        mSelectedActivityImagesList[1] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cycling);
        mSelectedActivityImagesList[2] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_baby);
        mSelectedActivityImagesList[3] = BitmapFactory.decodeResource(getResources(), R.drawable.icon_eating_out);

        // Event listeners
        mRefreshButton.setOnClickListener(mOnClickRefreshListener);
        // Compass detail touches go to the compass gesture detector, and its result is returned so
        // the view keeps receiving the gesture.
        mCompassDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mCompassGesture.onTouchEvent(event);
            }
        });
        mActivityDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mActivityGesture.onTouchEvent(event);
            }
        });

        // The left and right panel buttons are forwarded to the host activity.
        view.findViewById(R.id.buttonLeftPanel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onLeftButtonClicked();
            }
        });
        view.findViewById(R.id.buttonRightPanel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onRightButtonClicked();
            }
        });
        // The graph calls onChange with its selected measure; this is the only place
        // mCurrentMeasure is set.
        mGraphView.setOnMeasureChangeListener(this);
        for (ImageButton imageButton : mActivityButtons)
            imageButton.setOnClickListener(mOnClickActivityListener);
        view.findViewById(R.id.buttonBackActivity).setOnClickListener(mOnClickBackListener);

        // NO_ACTIVITY means no favourite activity. The tag is set together with the graph activity because
        // the detail view reads its id from the tag.
        if (Settings.getInstance().favoriteActivity != PlumeIndex.NO_ACTIVITY) {
            mGraphView.setActivity(Settings.getInstance().favoriteActivity);
            mActivityImage.setTag(Settings.getInstance().favoriteActivity);
        }

        // Fills the views for the current zone before the view is returned.
        update();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails right here with a ClassCastException
        // naming the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Private class used to manage refresh. It also displays a progress bar on the refresh button.
     */
    private class RefreshTask extends APIPlume.RefreshTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // While the task runs, the progress bar takes the refresh button's place.
            mRefreshProgress.setVisibility(View.VISIBLE);
            mRefreshButton.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Void avoid) {
            super.onPostExecute(avoid);
            mRefreshProgress.setVisibility(View.GONE);
            mRefreshButton.setVisibility(View.VISIBLE);
            // After the API refresh the whole view is rebuilt from the current zone, including the
            // error checks.
            update();
        }
    }

    public void refresh() {
        // Unlike the refresh button, this cancels a running task and starts a new one. A cancelled
        // AsyncTask gets onCancelled instead of onPostExecute, so only the new task restores the
        // button and calls update().
        if (mCurrentTask != null)
            mCurrentTask.cancel(true);
        mCurrentTask = new RefreshTask();
        mCurrentTask.execute();
    }

    public void updateSensibility() {
        // Redraws the graph and recolors the activity panel so a changed sensibility setting
        // shows; updateActivityLayout reads the sensibility from Settings.
        mGraphView.invalidate();
        updateActivityLayout(mCurrentMeasure.measure, mApplication.getCurrentZone().getAverage());
    }

    public void updateUnits() {
        // The formatter is rebuilt first because updateHeaderGraph formats the date with it; the
        // temperature unit is read from Settings inside that method.
        updateDateFormatter();
        updateHeaderGraph(mCurrentMeasure.weather, mCurrentMeasure.measure.date);
    }

    public void update() {
        Zone zone = mApplication.getCurrentZone();

        mTitleZone.setText(zone.info.name.toUpperCase());

        // The tag holds the zone code whose background is shown, so the resource lookup runs only
        // when the zone changes.
        if (mBackgroundImage.getTag() == null || !mBackgroundImage.getTag().equals(zone.info.code)) {
            mBackgroundImage.setTag(zone.info.code);
            // Search the dedicated background image
            int id = getResources().getIdentifier("background_" + Tools.toIdentifier(zone.info.code), "drawable", getActivity().getPackageName());
            // getIdentifier returns 0 when no resource matches. The zone's own background is tried
            // first, then the country's, then background_fr.
            if (id == 0) {
                // No dedicated background image, check for a country dedicated background image
                id = getResources().getIdentifier("background_" + Tools.toIdentifier(zone.info.countryCode), "drawable", getActivity().getPackageName());
                if (id == 0)
                    mBackgroundImage.setImageResource(R.drawable.background_fr);
                else
                    mBackgroundImage.setImageResource(id);
            } else
                mBackgroundImage.setImageResource(id);
        }

        List<Zone.DataHourly> history = zone.getHistory();
        Date current = new Date();

        // The checks run in order: stale data, then a failed last refresh, then usable history.
        // Example: a newest measure 20 hours old gives 72,000,000 ms, above HISTORY_NO_DATA_TIME,
        // so the no-data screen shows even when the last refresh failed. A failed refresh shows
        // the network error whenever the data is not stale.
        if (history != null && !history.isEmpty() && (current.getTime() - history.get(history.size() - 1).measure.date.getTime()) > HISTORY_NO_DATA_TIME) {
            // Show error screen if there is no recent values
            showErrorScreen(getString(R.string.error_no_data));
        } else if (APIPlume.getInstance().lastRefreshFailed) {
            // Show error screen for network error at refresh if there is no up-to-date data
            showErrorScreen(getString(R.string.error_network));
        } else if (history != null && !history.isEmpty()) {
            // There is some data
            // Show compass
            mCompassLayout.setVisibility(View.VISIBLE);
            // Show top bar
            mHeaderGraphView.setVisibility(View.VISIBLE);
            // Show graph view
            mGraphView.setVisibility(View.VISIBLE);
            // Show activity layout
            mActivityLayout.setVisibility(View.VISIBLE);
            // Hide error text
            mErrorText.setVisibility(View.GONE);

            // Set graph data
            mGraphView.setHistory(history);
            // The average may be null; updateCompass and updateActivityLayout both handle that
            // case.
            mGraphView.setAverage(zone.getAverage());

            // When the newest measure is later than now, both window arguments are 70,000.
            // Otherwise the first argument is the seconds from the first measure to now and the
            // second is 0; a first measure 24 hours old gives 86,400.
            if (history.get(history.size() - 1).measure.date.after(current))
                // Last measure is in the future: use a fixed time window
                mGraphView.setTotalTimeDisplayed(70 * 1000, 70 * 1000);
            else {
                // Display from the first measure up to now
                mGraphView.setTotalTimeDisplayed((current.getTime() - history.get(0).measure.date.getTime()) / 1000L, 0L);
            }
        } else
            showErrorScreen(getString(R.string.error_no_data));
    }

    @Override
    public void onChange(Zone.DataHourly currentMeasure) {
        // This is stored for later use by the sensibility and unit updates, the activity handlers
        // and the share text. The share handler leaves the text out while it is null; the others
        // read mCurrentMeasure without a null check.
        mCurrentMeasure = currentMeasure;
        Zone zone = mApplication.getCurrentZone();

        // Refresh background color of the parent
        View view = (View) mBackgroundImage.getParent();
        // The air state from the plume index picks the background color; the same state picks the
        // cloud image in updateCompass.
        view.setBackgroundColor(getResources().getColor(PlumeIndex.sAirStateBackgroundColors[PlumeIndex.getAirStateFrom(currentMeasure.measure.avg.overall.pi.floatValue())]));

        // All three updates take the measure passed in rather than reading the stored field.
        updateCompass(currentMeasure.measure, zone.getAverage());
        updateHeaderGraph(currentMeasure.weather, currentMeasure.measure.date);
        updateActivityLayout(currentMeasure.measure, zone.getAverage());
    }

    /**
     * Show an error screen with a custom text.
     *
     * @param errorText Text to show for the error
     */
    private void showErrorScreen(String errorText) {
        // INVISIBLE rather than GONE keeps the panels' space in the layout, so the screen does not
        // reflow when data comes back.
        mCompassLayout.setVisibility(View.INVISIBLE);
        mHeaderGraphView.setVisibility(View.INVISIBLE);
        mGraphView.setVisibility(View.INVISIBLE);
        mActivityLayout.setVisibility(View.INVISIBLE);

        View view = (View) mBackgroundImage.getParent();
        // Gray replaces the air-state color that onChange sets.
        view.setBackgroundColor(Color.LTGRAY);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(errorText);
    }

    /**
     * Update the PlumeCompass part to show the good plume index
     */
    private void updateCompass(MeasureHourly measure, MeasureYearly average) {
        int state = PlumeIndex.getAirStateFrom(measure.avg.overall.pi.floatValue());

        mPollutionImage.setImageBitmap(mPollutionImagesList[state]);

        mCompassView.setPlumeIndex(measure.avg.overall.pi);

        // intValue truncates, so an index of 57.8 shows as 57.
        mPlumeIndex.setText("" + measure.avg.overall.pi.intValue());
        // A missing average, or a missing index in it, shows a dash.
        if (average != null && average.avg.overall.pi != null)
            mAveragePlumeIndex.setText("" + average.avg.overall.pi.intValue());
        else
            mAveragePlumeIndex.setText("-");

        // Generate compass detail text
        String stateName = getString(getResources().getIdentifier("pollution_state_" + state, "string", getActivity().getPackageName()));
        // Both strings are chosen by state, and the text format takes the state name as its
        // argument.
        String text = String.format(getString(getResources().getIdentifier("compass_pollution_text_" + state, "string", getActivity().getPackageName())), stateName);
        SpannableString spannableString = new SpannableString(text);
        // The bold span covers the first occurrence of the state name, so the formatted text must
        // contain that name.
        int begin = text.indexOf(stateName);
        spannableString.setSpan(mRalewayBoldFont, begin, begin + stateName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPollutionText.setText(spannableString, TextView.BufferType.SPANNABLE);

        // Get the 4 main pollutants and show them
        TreeMap<String, Number> pollutantList = measure.avg.getMainPollutants();
        // TreeMap iterates in key order, so the slots are filled alphabetically by pollutant name.
        // getMainPollutants must return at most four entries, one per slot.
        int index = 0;
        for (Map.Entry<String, Number> entry : pollutantList.entrySet()) {
            mPollutants[index].setText("" + entry.getValue().intValue() + " " + entry.getKey());
            // The tag is the pollutant name that the click listener passes to the info screen.
            mPollutants[index].setTag(entry.getKey());
            index++;
        }
        // Hide the others if less than 4 pollutants
        for (; index < mPollutants.length; index++)
            mPollutants[index].setText("");
    }

    /**
     * Update the top bar: date, weather and hour
     */
    private void updateHeaderGraph(Weather weather, Date date) {
        Settings settings = Settings.getInstance();
        if (weather != null) {
            // Celsius shows the truncated value. Fahrenheit is converted and then truncated: 21.5
            // °C gives 70.7, shown as 70°F.
            if (weather.temperature != null)
                mTemperatureText.setText(settings.temperatureUnit == Settings.TEMPERATURE_UNIT_CELSIUS ? weather.temperature.intValue() + "\u00b0C" : (int) (weather.temperature.doubleValue() * 1.8 + 32.0) + "\u00b0F");
            if (weather.icon != null) {
                // Resource names cannot contain dashes, so dashes in the icon name become
                // underscores before the lookup.
                int id = getResources().getIdentifier(weather.icon.replace('-', '_'), "drawable", getActivity().getPackageName());
                if (mWeatherImagesMap.containsKey(id))
                    mWeatherImage.setImageDrawable(mWeatherImagesMap.get(id));
                else {
                    mWeatherImage.setImageResource(id);
                    mWeatherImagesMap.put(id, mWeatherImage.getDrawable());
                }
            }
        }
        // The pattern joins time and day with a dash, for example "14:05-MON 3" or "2:05 PM-MON
        // 3", so element 0 is the time and element 1 is the day.
        String[] timeAndDay = mDateFormatter.format(date).toUpperCase().split("-");
        mHourText.setText(timeAndDay[0]);
        mDayText.setText(timeAndDay[1]);
    }

    /**
     * Update the activity layout to focus on the selected activity
     */
    private void updateActivityLayout(MeasureHourly measure, MeasureYearly average) {
        // Without a yearly average no activity state can be computed, so both the list and the
        // detail are hidden.
        if (average == null) {
            // Hide everything!
            mActivityDetail.setVisibility(View.INVISIBLE);
            mActivityList.setVisibility(View.INVISIBLE);
        } else {
            // NO_ACTIVITY means no activity is selected, so the list is shown with each button tinted by
            // its own state.
            if (mGraphView.getActivity() == PlumeIndex.NO_ACTIVITY) {
                // If no specific activity, show list of activities
                mActivityDetail.setVisibility(View.INVISIBLE);
                mActivityList.setVisibility(View.VISIBLE);

                for (ImageButton view : mActivityButtons) {
                    int id = (Integer) view.getTag();
                    // Each button's state comes from its own id, the sensibility setting, the
                    // current index and the average index.
                    int state = PlumeIndex.getActivityStateFrom(id, Settings.getInstance().sensibility, measure.avg.overall.pi.floatValue(), average.avg.overall.pi.floatValue());
                    view.setColorFilter(getResources().getColor(PlumeIndex.sActivityStateColors[state]));
                }
            } else {
                // If specific activity, show details
                mActivityDetail.setVisibility(View.VISIBLE);
                mActivityList.setVisibility(View.INVISIBLE);

                // The selected id comes from the image tag, so callers must set it before calling.
                int id = (Integer) mActivityImage.getTag();
                int state = PlumeIndex.getActivityStateFrom(id, Settings.getInstance().sensibility, measure.avg.overall.pi.floatValue(), average.avg.overall.pi.floatValue());

                mActivityImage.setImageBitmap(mSelectedActivityImagesList[id]);
                mActivityImage.setColorFilter(getResources().getColor(PlumeIndex.sActivityStateColors[state]));
                mActivityImageBackground.setColorFilter(getResources().getColor(PlumeIndex.sActivityStateColors[state]));

                // From here on id holds a string resource id, so the recommendation lookup below
                // reads the activity id from the tag again.
                id = getResources().getIdentifier("activity_" + id, "string", getActivity().getPackageName());
                mActivityText.setText(getString(id));
                mActivityText.setTextColor(getResources().getColor(PlumeIndex.sActivityStateColors[state]));

                // State 1 has its own text for each activity, while the other states share one
                // text: activity 2 in state 1 uses activity_2_state_1, and in state 0 it uses
                // activity_state_0.
                if (state == 1)
                    id = getResources().getIdentifier("activity_" + mActivityImage.getTag() + "_state_" + state, "string", getActivity().getPackageName());
                else
                    id = getResources().getIdentifier("activity_state_" + state, "string", getActivity().getPackageName());
                mRecommendationText.setText(getString(id));
                mRecommendationText.setTextColor(getResources().getColor(PlumeIndex.sActivityStateColors[state]));
            }
        }
    }

    /**
     * Called from onCreate and updateUnits; the formatter follows the device locale for day names
     * and AM/PM.
     */
    private void updateDateFormatter() {
        // DATE_FORMAT_24H gives a 24-hour clock. Any other value gives a 12-hour clock with AM/PM.
        mDateFormatter = new SimpleDateFormat(Settings.getInstance().dateFormat == Settings.DATE_FORMAT_24H ? "H:mm-EEE d" : "h:mm a-EEE d", Locale.getDefault());
    }

    /**
     * Click listener for refresh button. START REFRESH!
     */
    private View.OnClickListener mOnClickRefreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new task starts only when none exists yet or the last one has finished.
            if (mCurrentTask == null || mCurrentTask.getStatus() == AsyncTask.Status.FINISHED) {
                // Do not refresh again if it is already in process
                mCurrentTask = new RefreshTask();
                mCurrentTask.execute();
            }
        }
    };

    private View.OnClickListener mOnClickShareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Zone zone = mApplication.getCurrentZone();

            View rootView = v.getRootView();

            Uri imageUri = null;
            try {
                // The drawing cache of the window's root view is enabled so its bitmap can be
                // captured.
                rootView.setDrawingCacheEnabled(true);

                // A new temporary JPEG is created in the cache directory on each share;
                // createTempFile gives the name a unique middle part.
                File file = File.createTempFile("screenshot", ".jpg", getActivity().getCacheDir());

                FileOutputStream os = new FileOutputStream(file);
                // 100 is the highest JPEG quality.
                rootView.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();

                rootView.setDrawingCacheEnabled(false);
                // A content URI from the app's FileProvider authority lets another app read the
                // cached file.
                imageUri = FileProvider.getUriForFile(getActivity(), "com.fenrolia.air.fileprovider", file);
            } catch (IOException e) {
                // On an IO failure imageUri stays null, and the share goes out without an image
                // stream.
                e.printStackTrace();
            }

            // Create sharing intent
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Gives the receiving app read permission for the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (mCurrentMeasure != null)
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_extra_text),
                        zone.info.name, Integer.valueOf(mCurrentMeasure.measure.avg.overall.pi.intValue())));
            if (imageUri != null)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            // We will show an image
            shareIntent.setType("image/*");
            // The chooser lets the user pick the receiving app; the title comes from share_intent.
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_intent)));

            // Share events are logged to Answers only in non-debug builds.
            if (!PlumeApplication.DEBUG)
                Answers.getInstance().logShare(new ShareEvent());
        }
    };

    private View.OnClickListener mOnClickInfoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), InfoActivity.class));
        }
    };

    /**
     * Click listener to show the details of an activity
     */
    private View.OnClickListener mOnClickActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The graph activity and the image tag are both set before the redraw. The first makes
            // updateActivityLayout show the detail, and the second tells it which activity to
            // show.
            int id = (Integer) v.getTag();
            mGraphView.setActivity(id);
            mActivityImage.setTag(id);
            updateActivityLayout(mCurrentMeasure.measure, mApplication.getCurrentZone().getAverage());
        }
    };

    /**
     * Click listener to show all activities
     */
    private View.OnClickListener mOnClickBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resetting to NO_ACTIVITY makes updateActivityLayout show the activity list again.
            mGraphView.setActivity(PlumeIndex.NO_ACTIVITY);
            // The image tag keeps the old id; it is overwritten when an activity is chosen again.
            updateActivityLayout(mCurrentMeasure.measure, mApplication.getCurrentZone().getAverage());
        }
    };

    /**
     * Callback to the activity for page change to choose another zone
     */
    public interface OnFragmentInteractionListener {
        void onLeftButtonClicked();

        void onRightButtonClicked();
    }
}
