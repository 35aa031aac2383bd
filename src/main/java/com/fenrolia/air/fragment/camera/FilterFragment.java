/*
 * Shows the current city's name, Plume air-quality cloud and description, and temperature in a
 * layout chosen by the caller, and can recolor them for dark or light backgrounds. newInstance
 * stores the layout id, and onCreateView inflates it. onViewCreated binds the views, reads the
 * user's settings and current city, and subscribes to that city so update reruns whenever the city
 * object changes. onDestroyView removes the listener. setDarkMode may be called before a view
 * exists; the flag is then applied in onStart.
 */
package com.fenrolia.air.fragment.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrolia.air.R;
import com.fenrolia.air.fragment.BaseFragment;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Forecast;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.model.realm.Weather;
import com.fenrolia.air.utils.Date;

import io.realm.ObjectChangeSet;
import io.realm.RealmObject;
import io.realm.RealmObjectChangeListener;

import java.util.Locale;

public class FilterFragment extends BaseFragment {

  public static final String ARG_LAYOUT_ID = "layout_id";

  /**
   * The cloud, AQI text and temperature views may be absent from a given layout and are then null,
   * which is why update checks each of them; the city name view is required.
   */
  @BindView(R.id.textPlumeAqi) TextView mPlumeAqiTextView;
  @BindView(R.id.textCityName) TextView mCityNameTextView;
  @BindView(R.id.imageCloud) ImageView mCloudImageView;
  @BindView(R.id.textTemperature) TextView mTemperatureTextView;

  private City mCity;
  /**
   * Kept so that a setDarkMode call made before the view exists still takes effect in onStart.
   */
  private boolean mDarkMode = false;
  private Settings mSettings;

  public static FilterFragment newInstance(int layoutId) {
    Bundle args = new Bundle();
    args.putInt(ARG_LAYOUT_ID, layoutId);
    FilterFragment fragment =  new FilterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Assumes creation through newInstance; without arguments getArguments returns null and this
    // line throws.
    return inflater.inflate(getArguments().getInt(ARG_LAYOUT_ID), container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    User user = getUser();
    mSettings = user.realmGet$settings();
    // Both are read once here; with no current city no listener is added and update returns at
    // once.
    mCity = user.realmGet$currentCity();

    if (mCity != null) {
      mCity.addChangeListener(mCityChangeListener);
    }

    update();
  }

  @Override
  public void onStart() {
    super.onStart();
    setDarkMode(mDarkMode);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mCity != null) {
      mCity.removeChangeListener(mCityChangeListener);
    }
  }

  public void setDarkMode(boolean darkMode) {
    mDarkMode = darkMode;
    // Without a view only the flag is stored; onStart applies it.
    if (!isAdded() || getView() == null) {
      return;
    }
    ViewGroup group = (ViewGroup) getView();
    int color = darkMode ? Color.BLACK : Color.WHITE;
    // Only direct children of the root are recolored. TextViews get the text color, ImageViews a
    // color filter, and any other view a background color, for example black in dark mode.
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof TextView) {
        ((TextView) child).setTextColor(color);
      } else if (child instanceof ImageView) {
        ((ImageView) child).setColorFilter(color);
      } else {
        child.setBackgroundColor(color);
      }
    }
  }

  private RealmObjectChangeListener<RealmObject> mCityChangeListener = new RealmObjectChangeListener<RealmObject>() {
    @Override
    public void onChange(RealmObject object, ObjectChangeSet changeSet) {
      if (changeSet.isDeleted()) {
        // The object was deleted. This is no longer a managed object
        return;
      }
      update();
    }
  };

  public void update() {
    if (mCity == null) {
      return;
    }

    String cityName = mCity.realmGet$name();
    // A city-name view tagged "prefix" in its layout gets the name inside the prefixed string
    // resource; any other tag or no tag shows the bare name.
    mCityNameTextView.setText(mCityNameTextView.getTag() != null && mCityNameTextView.getTag().equals("prefix")
        ? getString(R.string.filter_city_with_prefix, cityName)
        : cityName);

    // Picks the forecast for the current timestamp; it may be null, and then the AQI and
    // temperature fall back to empty values.
    Forecast forecast = mCity.getForecast((new Date()).getTimestamp());

    // Plume AQI
    PlumeAQI plumeAQI = forecast != null && forecast.getAQIValue(AQI.PLUME) != null
        ? PlumeAQI.valueOf(forecast.getAQIValue(AQI.PLUME).doubleValue())
        : null;
    if (mCloudImageView != null) {
      mCloudImageView.setImageDrawable(plumeAQI != null
          ? getBaseActivity().getSharedDrawable(plumeAQI.getCloudResource())
          : null);
    }

    if (mPlumeAqiTextView != null) {
      mPlumeAqiTextView.setText(plumeAQI != null ? getString(plumeAQI.getDescriptionResource()): null);
    }

    // Temperature
    Weather weather = forecast != null ? forecast.realmGet$weather() : null;
    if (mTemperatureTextView != null) {
      TemperatureUnit temperatureUnit = mSettings.getTemperatureUnit();
      if (weather != null) {
        // The temperature in the user's unit is rounded to a whole number, so 21.6 shows as "22°";
        // with no weather, "-°" is shown.
        mTemperatureTextView.setText(String.format(Locale.getDefault(), "%d°", Math.round(weather.getTemperature(temperatureUnit))));
      } else {
        mTemperatureTextView.setText("-°");
      }
    }
  }
}
