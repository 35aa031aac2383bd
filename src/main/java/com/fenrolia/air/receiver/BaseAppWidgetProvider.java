/*
 * Draws home screen widgets from the user's data stored in Realm. A standard update broadcast
 * starts a forecast sync for the user's city and redraws every widget once the sync completes. The
 * custom action redraws straight from stored data. onUpdateWidget shows a loading layout when
 * there is no city or settings. Otherwise it fills the subclass layout through update and then
 * hides views that do not fit the widget's width. City and settings are read from a Realm instance
 * that is opened for each broadcast and closed only after every widget has been drawn.
 */
package com.fenrolia.air.receiver;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.activity.SplashActivity;
import com.fenrolia.air.helper.ActivityHelper;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.realm.AQIValues;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Forecast;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.model.realm.Weather;
import com.fenrolia.air.sync.ForecastSyncManager;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.utils.Date;

import io.realm.Realm;

import java.util.Locale;

/**
 * Base class for App Widgets
 */
public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    private static final String TAG = BaseAppWidgetProvider.class.getSimpleName();

    /**
     * Custom action that refreshes the widgets given in the <code>appWidgetIds</code> extra
     * from the stored data, without syncing.
     */
    public static final String ACTION_APPWIDGET_UPDATE = "com.fenrolia.air.action.APPWIDGET_UPDATE";

    /**
     * The custom action is handled here. Every other action goes to AppWidgetProvider, which
     * dispatches the standard broadcasts to onUpdate and the other callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Log.d(TAG, "onReceive() - action: " + action);

        if (action.equals(ACTION_APPWIDGET_UPDATE)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if (appWidgetIds != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    // City and settings are read from this instance, so it is closed only after
                    // the loop has drawn all the listed widgets.
                    Realm realm = Realm.getDefaultInstance();
                    User user = User.loadFromRealm(realm);
                    for (int appWidgetId : appWidgetIds) {
                        onUpdateWidget(context, appWidgetManager, appWidgetId, getCity(user), getSettings(user));
                    }
                    realm.close();
                }
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    /**
     * Runs on the standard update broadcast. When no city is found, widgets get the loading layout
     * at once with no sync; otherwise the redraw waits for the forecast sync.
     */
    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        final Realm realm = Realm.getDefaultInstance();
        final User user = User.loadFromRealm(realm);
        final City city = getCity(user);
        if (city == null) {
            for (int appWidgetId : appWidgetIds) {
                onUpdateWidget(context, appWidgetManager, appWidgetId, null, null);
            }
            realm.close();
        } else {
            final Settings settings = getSettings(user);

            SessionManager sessionManager = SessionManager.getInstance();
            // The sync manager is created for the chosen city, so only that city's forecast is
            // refreshed before the widgets are redrawn.
            ForecastSyncManager forecastSyncManager = sessionManager.createSyncManager(ForecastSyncManager.class, city);

            // Refresh the widgets once the forecast sync has finished, whatever its outcome
            Task<Void> task = forecastSyncManager.sync();
            // The Realm instance stays open until this callback, because the city and settings
            // drawn here were loaded from it before the sync started.
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                                           @Override
                                           public void onComplete(@NonNull Task<Void> task) {
                                               for (int appWidgetId : appWidgetIds) {
                                                   onUpdateWidget(context, appWidgetManager, appWidgetId, city, settings);
                                               }
                                               realm.close();
                                           }
                                       }
            );
        }
    }

    protected void onUpdateWidget(Context context, AppWidgetManager widgetManager, int widgetId, City city, Settings settings) {
        RemoteViews views;

        if (settings == null || city == null) {
            views = new RemoteViews(context.getPackageName(), R.layout.app_widget_loading);
            Intent intentClick = new Intent(context, SplashActivity.class);
            PendingIntent click = PendingIntent.getActivity(context, 0, intentClick, 0);
            views.setOnClickPendingIntent(R.id.layoutContent, click);
        } else {
            views = onCreateRemoteViews(context);
            // Create an Intent to launch SplashActivity
            Intent intentClick = new Intent(context, SplashActivity.class);
            // Link the intent to plume://report
            intentClick.setData(Uri.parse("plume://report"));
            PendingIntent click = PendingIntent.getActivity(context, 0, intentClick, 0);
            views.setOnClickPendingIntent(R.id.layoutContent, click);
            update(context, views, city, settings);

            // The widget options bundle is read only on JELLY_BEAN and later; on older devices
            // every view set by update stays visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Get min width.
                int minWidth = widgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                // For example, a minimum width of 250 dp gives 3 cells and hides temperature and
                // activity. A width of 180 dp gives 2 cells and also hides UV and weather. Counts
                // above 4 match no case, so nothing is hidden.
                int cells = getCellsForSize(minWidth);
                switch (cells) {
                    case 4:
                        break;
                    case 3:
                        views.setViewVisibility(R.id.textTemperature, View.GONE);
                        views.setViewVisibility(R.id.imageActivity, View.GONE);
                        break;
                    case 2:
                    case 1:
                    case 0:
                        views.setViewVisibility(R.id.textUV, View.GONE);
                        views.setViewVisibility(R.id.imageWeather, View.GONE);
                        views.setViewVisibility(R.id.textTemperature, View.GONE);
                        views.setViewVisibility(R.id.imageActivity, View.GONE);
                        break;
                }
            }
        }

        widgetManager.updateAppWidget(widgetId, views);
    }

    protected abstract RemoteViews onCreateRemoteViews(Context context);

    /**
     * Fills the layout from today's forecast for the city. Both branches of each section set every
     * view they touch, so missing data shows placeholders. The width trimming in onUpdateWidget
     * runs afterwards and overrides the visibility set here.
     */
    private void update(Context context, RemoteViews views, City city, Settings settings) {
        Date today = new Date();
        Forecast forecast = city.getForecast(today.getTimestamp());
        AQIValues aqiValues = forecast != null ? forecast.getAQIValues() : null;

        views.setTextViewText(R.id.textCityName, city.realmGet$name());

        // Update PlumeAQI
        if (aqiValues != null) {
            // The PlumeAQI level picks the background, cloud and label. The number shown comes
            // from the index chosen in settings, rounded, so 42.6 appears as 43.
            PlumeAQI plumeAQI = PlumeAQI.valueOf(aqiValues.realmGet$plume());
            views.setInt(R.id.layoutContent, "setBackgroundResource", plumeAQI.getColorResource());
            views.setImageViewResource(R.id.imageCloud, plumeAQI.getCloudResource());
            views.setTextViewText(R.id.textPlumeAqi, context.getString(plumeAQI.getNameResource()));
            views.setTextViewText(R.id.textAqiValue, "" + Math.round(aqiValues.get(settings.getAqi())));
        } else {
            // Without AQI values the widget gets a neutral background, no cloud, no label and a
            // dash for the number.
            views.setInt(R.id.layoutContent, "setBackgroundResource", R.color.backgroundWidget);
            views.setImageViewBitmap(R.id.imageCloud, null);
            views.setTextViewText(R.id.textPlumeAqi, null);
            views.setTextViewText(R.id.textAqiValue, "-");
        }

        // Update activity indicator
        if (settings.getMainActivity() != null) {
            views.setViewVisibility(R.id.imageActivity, View.VISIBLE);
            int color = Color.WHITE;
            if (aqiValues != null) {
                color = ContextCompat.getColor(context, ActivityHelper.getState(settings.getMainActivity(), settings.getSensibility(), aqiValues.realmGet$plume(), city.realmGet$yearAverage().realmGet$plume()).getColorResource());
            }
            // The drawable is turned into a bitmap so it can be passed through setImageViewBitmap
            // and then tinted by the setColorFilter call that follows.
            views.setImageViewBitmap(R.id.imageActivity, drawableToBitmap(AppCompatResources.getDrawable(context, settings.getMainActivity().getIconResource())));
            views.setInt(R.id.imageActivity, "setColorFilter", color);
        } else {
            views.setViewVisibility(R.id.imageActivity, View.GONE);
        }

        // Update Weather
        Weather weather = forecast != null ? forecast.realmGet$weather() : null;
        views.setViewVisibility(R.id.textTemperature, View.VISIBLE);
        if (weather != null) {
            TemperatureUnit temperatureUnit = settings.getTemperatureUnit();
            // The temperature is converted to the user's unit and rounded, so 21.6 is shown as
            // 22°.
            views.setTextViewText(R.id.textTemperature, String.format(Locale.getDefault(), "%d°", Math.round(weather.getTemperature(temperatureUnit))));
        } else {
            views.setTextViewText(R.id.textTemperature, "-°");
        }
        views.setViewVisibility(R.id.imageWeather, View.VISIBLE);
        // Resource 0 is used when there is no weather or no weather type.
        views.setImageViewResource(R.id.imageWeather, weather != null && weather.getType() != null ? weather.getType().getIconResource() : 0);

        views.setViewVisibility(R.id.textUV, View.VISIBLE);
        // A negative UV value counts as missing and shows "UV -". Otherwise the value is rounded,
        // so 3.4 gives "UV 3".
        views.setTextViewText(R.id.textUV, "UV " + (weather != null && weather.realmGet$uv() >= 0 ? Math.round(weather.realmGet$uv()) : "-"));
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;

        // Drawables without an intrinsic size, such as plain colors, report a value of 0 or less,
        // so they are drawn into a single pixel.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    protected Settings getSettings(User user) {
        return user != null ? user.realmGet$settings() : null;
    }

    /**
     * Uses the current city and falls back to the first of the user's cities. It returns null when
     * there is no user or the user has no cities, and that null leads to the loading layout.
     */
    protected City getCity(User user) {
        if (user == null) {
            return null;
        } else {
            City city = user.realmGet$currentCity();
            if (city == null && user.realmGet$cities().size() > 0) {
                city = user.realmGet$cities().first();
            }
            return city;
        }
    }

    // Number of home screen cells covered by the given size in dp
    private static int getCellsForSize(int size) {
        int n = 2;
        // Each cell adds 70 dp after a first step of 110 dp. For example, size 180 passes n=2 (110
        // < 180) but stops at n=3 (180 is not below 180), so 2 is returned. Any size up to 110
        // returns 1.
        while (70 * n - 30 < size) {
            ++n;
        }
        return n - 1;
    }
}
