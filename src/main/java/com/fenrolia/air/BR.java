/*
 * Integer ids for the properties that layouts bind to; an observable passes one to
 * notifyPropertyChanged so that only bindings reading that property refresh. The ids 1 to 34 are
 * each used exactly once, and their values do not follow the alphabetical order of the fields, so
 * a lookup must go by name.
 */
package com.fenrolia.air;

public class BR {
  /**
   * Id 0 stands for every property at once: notifying it makes each binding of that observable
   * re-read all of its values.
   */
  public static final int _all = 0;

  public static final int aqi = 29;

  public static final int aqiUnit = 14;

  public static final int buttonText = 17;

  public static final int detailsEnabled = 28;

  public static final int fragment = 24;

  public static final int geolocated = 32;

  public static final int hasButton = 34;

  public static final int hiddenNavigationIcon = 27;

  public static final int icon = 4;

  public static final int iconTint = 7;

  public static final int information = 31;

  public static final int isVisible = 21;

  public static final int item = 18;

  public static final int listener = 3;

  public static final int localTime = 23;

  public static final int locationName = 19;

  public static final int measure = 26;

  public static final int measures = 8;

  public static final int navigationIcon = 1;

  public static final int notificationsEnabled = 5;

  public static final int primaryWeatherIcon = 22;

  public static final int secondaryWeatherIcon = 10;

  public static final int secondaryWeatherIconValue = 9;

  public static final int temperatureUnit = 11;

  public static final int text = 13;

  public static final int timeZone = 20;

  public static final int title = 6;

  public static final int unit = 25;

  public static final int unitText = 16;

  public static final int value = 15;

  public static final int viewModel = 30;

  public static final int weather = 12;

  public static final int windSpeedUnit = 2;

  public static final int yearly = 33;
}
