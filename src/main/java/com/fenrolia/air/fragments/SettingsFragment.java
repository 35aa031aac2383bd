/*
 * Shows and edits the shared Settings singleton. onCreateView wires the widgets, its listeners
 * write straight into Settings fields, and onResume syncs every widget back from those fields.
 * Sensibility, favourite-activity and notification changes create one pending
 * APIPlume.PostAppConfigTask in mTask. Unit and date-format changes only set mNeedSavingSettings.
 * When the fragment is paused or hidden, the pending task is executed and Settings.apply()
 * persists all fields. The host activity must implement OnFragmentInteractionListener, which is
 * told about sensibility, temperature-unit and date-format changes.
 */
package com.fenrolia.air.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.activities.AboutActivity;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.models.Settings;

public class SettingsFragment extends BaseFragment {
    private SeekBar mSensibilityBar = null;
    private TextView mLowTextView = null;
    private TextView mNormalTextView = null;
    private TextView mHighTextView = null;
    /**
     * The four favourite-activity toggles. Each is tagged in onCreateView with its
     * PlumeIndex.ACTIVITY_* constant, and the click listener and updateFavoriteActivity read that
     * tag back, so the array order carries no meaning.
     */
    private ToggleButton[] mActivityToggles = new ToggleButton[4];
    private CompoundButton mPeakAlertsSwitch = null;
    private CompoundButton mMorningSwitch = null;
    private CompoundButton mEveningSwitch = null;
    private ToggleButton mCelciusButton = null;
    private ToggleButton mFahrenheitButton = null;
    private ToggleButton m24HoursButton = null;
    private ToggleButton mAMPMButton = null;

    /**
     * Taken from Settings.getInstance() in the constructor, so every listener here writes into the
     * same object the rest of the app reads and apply() later saves.
     */
    private Settings mSettings = null;

    private OnFragmentInteractionListener mListener = null;
    /**
     * Pending config upload: non-null means a server-side setting changed since the last resume or
     * flush. Listeners create it only when null, so several changes in one visit lead to a single
     * execute() in onPause or onHiddenChanged.
     */
    private APIPlume.PostAppConfigTask mTask = null;
    /**
     * Set by unit and date-format clicks, which need a local save but no task, and also set just
     * before a pending task runs, so a flush always ends with Settings.apply().
     */
    private boolean mNeedSavingSettings = false;

    public SettingsFragment() {
        super();
        mSettings = Settings.getInstance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException when the host does not implement the listener,
        // and it is rethrown with a message naming the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no callback reaches the activity after detach; listeners call mListener
        // without a null check, so they rely on the view only living while attached.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_settings, container, false);
        mSensibilityBar = view.findViewById(R.id.barSensibility);
        mLowTextView = view.findViewById(R.id.textLow);
        mNormalTextView = view.findViewById(R.id.textNormal);
        mHighTextView = view.findViewById(R.id.textHigh);
        mActivityToggles[0] = view.findViewById(R.id.toggleRunning);
        mActivityToggles[0].setTag(PlumeIndex.ACTIVITY_RUNNING);
        mActivityToggles[1] = view.findViewById(R.id.toggleCycling);
        mActivityToggles[1].setTag(PlumeIndex.ACTIVITY_CYCLING);
        mActivityToggles[2] = view.findViewById(R.id.toggleBaby);
        mActivityToggles[2].setTag(PlumeIndex.ACTIVITY_BABY);
        mActivityToggles[3] = view.findViewById(R.id.toggleEating);
        mActivityToggles[3].setTag(PlumeIndex.ACTIVITY_EATING_OUT);
        View.OnClickListener toggleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the activity constant. Tapping the current favourite clears it:
                // with favourite RUNNING (0), tapping Running sets NO_ACTIVITY (-1) and every
                // toggle ends unchecked.
                int activity = (int) v.getTag();
                if (activity == mSettings.favoriteActivity) {
                    mSettings.favoriteActivity = PlumeIndex.NO_ACTIVITY;
                } else {
                    mSettings.favoriteActivity = activity;
                }
                // A ToggleButton flips its own state on click, so tapping Cycling while Running is
                // the favourite would leave both checked; this re-sync from Settings unchecks
                // Running.
                updateFavoriteActivity();
                if (mTask == null) {
                    mTask = new APIPlume.PostAppConfigTask();
                }
            }
        };
        for (ToggleButton button : mActivityToggles) {
            button.setOnClickListener(toggleListener);
        }
        mPeakAlertsSwitch = view.findViewById(R.id.switchPeakAlerts);
        mMorningSwitch = view.findViewById(R.id.switchMorningForecast);
        mEveningSwitch = view.findViewById(R.id.switchEveningForecast);
        mCelciusButton = view.findViewById(R.id.buttonCelcius);
        mFahrenheitButton = view.findViewById(R.id.buttonFahrenheit);
        m24HoursButton = view.findViewById(R.id.button24Hours);
        mAMPMButton = view.findViewById(R.id.buttonAM_PM);

        mSensibilityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in updateSensibilityViews fires this callback with fromUser false,
                // so the snap-back below and onResume's sync do not count as a user change or
                // recurse.
                if (fromUser) {
                    // The bar is split into thirds of its max. With a max of 20, progress 5 (<
                    // 6.66) gives LOW, 15 (> 13.32) gives HIGH and 10 gives NORMAL;
                    // updateSensibilityViews then snaps the bar to sensibility * 10.
                    if (progress < seekBar.getMax() * 0.333) {
                        mSettings.sensibility = PlumeIndex.SENSIBILITY_LOW;
                    } else if (progress > seekBar.getMax() * 0.666) {
                        mSettings.sensibility = PlumeIndex.SENSIBILITY_HIGH;
                    } else {
                        mSettings.sensibility = PlumeIndex.SENSIBILITY_NORMAL;
                    }
                    updateSensibilityViews(true);
                    // The listener receives the raw progress the user dragged to, not the
                    // SENSIBILITY_* constant just stored.
                    mListener.onSensibilityChanged(progress);
                    if (mTask == null) {
                        mTask = new APIPlume.PostAppConfigTask();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mPeakAlertsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked from updateNotificationView also fires this when the state differs,
                // but onResume clears mTask afterwards, so such a sync never leaves a task behind.
                mSettings.isPeakAlertsNotification = isChecked;
                if (mTask == null) {
                    mTask = new APIPlume.PostAppConfigTask();
                }
            }
        });
        mMorningSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mSettings.isMorningForecastNotification = isChecked;
                if (mTask == null) {
                    mTask = new APIPlume.PostAppConfigTask();
                }
            }
        });
        mEveningSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mSettings.isEveningForecastNotification = isChecked;
                if (mTask == null) {
                    mTask = new APIPlume.PostAppConfigTask();
                }
            }
        });
        View.OnClickListener clickTemperatureListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds a Settings.TEMPERATURE_UNIT_* constant. Unit changes are saved
                // locally only, so no PostAppConfigTask is created here.
                mSettings.temperatureUnit = (int) v.getTag();
                updateUnitsView();
                mNeedSavingSettings = true;
                mListener.onTemperatureUnitChanged(mSettings.temperatureUnit);
            }
        };
        mCelciusButton.setTag(Settings.TEMPERATURE_UNIT_CELSIUS);
        mCelciusButton.setOnClickListener(clickTemperatureListener);
        mFahrenheitButton.setTag(Settings.TEMPERATURE_UNIT_FAHRENHEIT);
        mFahrenheitButton.setOnClickListener(clickTemperatureListener);
        View.OnClickListener clickDateFormatListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds a Settings.DATE_FORMAT_* constant; as with units, the change is
                // only marked for a local save.
                mSettings.dateFormat = (int) v.getTag();
                updateUnitsView();
                mNeedSavingSettings = true;
                mListener.onDateFormatChanged(mSettings.dateFormat);
            }
        };
        m24HoursButton.setTag(Settings.DATE_FORMAT_24H);
        m24HoursButton.setOnClickListener(clickDateFormatListener);
        mAMPMButton.setTag(Settings.DATE_FORMAT_AM_PM);
        mAMPMButton.setOnClickListener(clickDateFormatListener);
        view.findViewById(R.id.buttonInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });
        try {
            // Builds the label as "v" + versionName + " (" + versionCode + ")". Debug builds add
            // the installation id on a second line.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = "v" + pInfo.versionName + " (" + pInfo.versionCode + ")";
            if (PlumeApplication.DEBUG) {
                version += "\nAppId: " + mApplication.getInstallationId();
            }
            ((TextView) view.findViewById(R.id.textVersion)).setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs every widget from Settings and then drops mTask, discarding any task that switch
        // listeners created while the sync called setChecked.
        updateSensibilityViews(true);
        updateFavoriteActivity();
        updateNotificationView();
        updateUnitsView();
        mTask = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions do not pause the fragment, so hiding runs the same flush as
        // onPause: execute the pending task, then persist through apply().
        if (hidden) {
            if (mTask != null) {
                mNeedSavingSettings = true;
                mTask.execute();
                mTask = null;
            }
            if (mNeedSavingSettings) {
                mNeedSavingSettings = false;
                mSettings.apply();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTask != null) {
            mNeedSavingSettings = true;
            mTask.execute();
            mTask = null;
        }
        if (mNeedSavingSettings) {
            mNeedSavingSettings = false;
            mSettings.apply();
        }
    }

    /**
     * Selected level label turns yellow and the other two white. When seekBarUpdated is true, the
     * bar moves to sensibility * 10, i.e. 0, 10 or 20 for LOW, NORMAL, HIGH.
     */
    private void updateSensibilityViews(boolean seekBarUpdated) {
        int sensibility = mSettings.sensibility;
        if (seekBarUpdated) {
            mSensibilityBar.setProgress(sensibility * 10);
        }
        mLowTextView.setTextColor(getResources().getColor(
                sensibility == PlumeIndex.SENSIBILITY_LOW ? R.color.yellow : android.R.color.white));
        mNormalTextView.setTextColor(getResources().getColor(
                sensibility == PlumeIndex.SENSIBILITY_NORMAL ? R.color.yellow : android.R.color.white));
        mHighTextView.setTextColor(getResources().getColor(
                sensibility == PlumeIndex.SENSIBILITY_HIGH ? R.color.yellow : android.R.color.white));
    }

    private void updateFavoriteActivity() {
        for (ToggleButton button : mActivityToggles) {
            // At most one toggle ends checked, the one whose tag equals favoriteActivity; with
            // NO_ACTIVITY none matches.
            button.setChecked(mSettings.favoriteActivity == (int) button.getTag());
        }
    }

    private void updateNotificationView() {
        mPeakAlertsSwitch.setChecked(mSettings.isPeakAlertsNotification);
        mMorningSwitch.setChecked(mSettings.isMorningForecastNotification);
        mEveningSwitch.setChecked(mSettings.isEveningForecastNotification);
    }

    private void updateUnitsView() {
        mCelciusButton.setChecked(mSettings.temperatureUnit == Settings.TEMPERATURE_UNIT_CELSIUS);
        mFahrenheitButton.setChecked(mSettings.temperatureUnit == Settings.TEMPERATURE_UNIT_FAHRENHEIT);
        m24HoursButton.setChecked(mSettings.dateFormat == Settings.DATE_FORMAT_24H);
        mAMPMButton.setChecked(mSettings.dateFormat == Settings.DATE_FORMAT_AM_PM);
    }

    /**
     * Must be implemented by the hosting activity, as enforced in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onSensibilityChanged(int sensibility);

        void onTemperatureUnitChanged(int unit);

        void onDateFormatChanged(int format);
    }
}
