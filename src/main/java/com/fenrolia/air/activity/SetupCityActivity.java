/*
 * Lets the user pick a city, either by detecting the device's location or by searching in the
 * Places autocomplete screen, and returns the chosen coordinates to the caller. The coordinates
 * come back as a LatLng in EXTRA_LOCATION_FOUND, tagged in EXTRA_PROVIDER with the provider that
 * found them. The locate button asks for location permissions; once they are granted, a one-fix
 * location request starts. A timeout runnable posted on a Handler then decides the outcome, either
 * right after a new fix or when the timeout expires. Permission denial, a Dexter error, a refused
 * settings dialog and a missing location all fall back to showSearchLayout, which either shows the
 * search panel or finishes, depending on how the activity was started.
 */
package com.fenrolia.air.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fenrolia.air.R;
import com.fenrolia.air.utils.Tools;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SetupCityActivity extends BaseActivity implements MultiplePermissionsListener, PermissionRequestErrorListener {
    /**
     * Values carried in EXTRA_PROVIDER: a caller may pass LOCATION_PROVIDER to allow detection
     * only, and results carry LOCATION_PROVIDER or AUTOCOMPLETE_PROVIDER.
     */
    public static final int DEFAULT_PROVIDER = 0;
    public static final int LOCATION_PROVIDER = 1;
    public static final int AUTOCOMPLETE_PROVIDER = 2;

    public static final String EXTRA_PROVIDER = Tools.createIntentExtraName("setup", "PROVIDER");
    public static final String EXTRA_LOCATION_FOUND = Tools.createIntentExtraName("setup", "LOCATION_FOUND");

    private static final String TAG = SetupCityActivity.class.getSimpleName();
    /**
     * Time allowed for a fresh fix after permissions are granted or the settings dialog is
     * accepted; when it runs out, the cached location is used if it is recent enough.
     */
    private static final long LOCATION_UPDATE_TIMEOUT_MILLIS = 4 * 1000; // 4 seconds
    /**
     * Both this code and LocationGooglePlayServicesProvider.REQUEST_CHECK_SETTINGS are handled by
     * the same switch in onActivityResult, so the two values have to be distinct.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @BindView(R.id.layoutLocateCity) View mLocateCityLayout;
    @BindView(R.id.progressBar) ProgressBar mLocateProgressBar;
    @BindView(R.id.layoutSearchCity) View mSearchCityLayout;

    private LocationGooglePlayServicesProvider mLocationProvider;
    private SmartLocation.LocationControl mLocationManager;
    /**
     * Latest known location: first the cached one, then any new fix. It is read by the timeout
     * runnable.
     */
    private Location mLocation;
    /**
     * Posts the timeout runnable; its pending callbacks are removed in onDestroy and whenever the
     * timer is restarted.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_city);
        ButterKnife.bind(this);

        // Starts with only the locate panel visible and the spinner hidden until the locate button
        // is pressed.
        mLocateProgressBar.setVisibility(View.INVISIBLE);
        mLocateCityLayout.setVisibility(View.VISIBLE);
        mSearchCityLayout.setVisibility(View.GONE);

        // With setCheckLocationSettings(true) the provider may prompt for location settings; the
        // answer comes back through onActivityResult under REQUEST_CHECK_SETTINGS.
        mLocationProvider = new LocationGooglePlayServicesProvider();
        mLocationProvider.setCheckLocationSettings(true);
        mLocationManager = SmartLocation.with(this)
            .location(mLocationProvider)
            .config(LocationParams.NAVIGATION)
            .oneFix(); // get only one fix
    }

    @Override
    protected void onDestroy() {
        // Removing the queued timeout keeps it from calling finish or touching views after the
        // activity is gone, and stopping the manager ends any running location request.
        mHandler.removeCallbacks(mLocationUpdateTimeoutRunnable);
        mLocationManager.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded first so the location provider sees the result of its own settings dialog;
        // request codes it does not own are handled by the switch below.
        mLocationProvider.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PLACE_AUTOCOMPLETE_REQUEST_CODE:
                // Autocomplete was started with only Place.Field.LAT_LNG, so the place's
                // coordinates are all that is returned, tagged AUTOCOMPLETE_PROVIDER.
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    Intent results = new Intent();
                    results.putExtra(EXTRA_PROVIDER, AUTOCOMPLETE_PROVIDER);
                    results.putExtra(EXTRA_LOCATION_FOUND, place.getLatLng());
                    setResult(RESULT_OK, results);
                    finish();
                }
                else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // On an autocomplete error the status message is shown and the activity stays
                    // open; a cancel matches neither branch and leaves the screen unchanged.
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Toast.makeText(this, status.getStatusMessage(), Toast.LENGTH_LONG).show();
                }
                break;

            // location settings request issued by LocationGooglePlayServicesProvider
            case LocationGooglePlayServicesProvider.REQUEST_CHECK_SETTINGS:
                // Clears any queued timeout. If the user enabled location, a fresh 4-second window
                // starts; otherwise detection is abandoned.
                mHandler.removeCallbacks(mLocationUpdateTimeoutRunnable);
                if (resultCode == RESULT_OK) {
                    mHandler.postDelayed(mLocationUpdateTimeoutRunnable, LOCATION_UPDATE_TIMEOUT_MILLIS);
                }
                else {
                    showSearchLayout();
                }
                break;
        }
    }

    /* BUTTON CLICKS */

    @OnClick(R.id.buttonLocateCity)
    void locateCity(final Button btnLocate) {
        // The button stays disabled and the spinner visible while permissions and location are
        // resolved.
        btnLocate.setEnabled(false);
        mLocateProgressBar.setVisibility(View.VISIBLE);

        // The outcome arrives in onPermissionsChecked, or in onError if Dexter itself fails.
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) // request both Fine and Coarse
            .withListener(this)
            .withErrorListener(this)
            .check();
    }

    /**
     * Opens the full-screen autocomplete limited to cities; the pick returns in onActivityResult
     * under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    @OnClick(R.id.buttonSearchCity)
    void searchCity() {
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG);

        // Start the autocomplete intent with a unique request code.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setTypeFilter(TypeFilter.CITIES)
            .build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    /* MultiplePermissionsListener implementation */

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Detection starts only when both permissions are granted; a denial of either one goes to
        // showSearchLayout.
        if (report.areAllPermissionsGranted()) {
            // try to get last location from cache
            mLocation = mLocationManager.getLastLocation();
            // Seeding mLocation with the cached location lets the timeout still succeed when no
            // new fix arrives within 4 seconds, as long as that cached fix is under an hour old.
            Log.d(TAG, "getLastLocation() - location: " + mLocation);
            mLocationManager.start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    mLocation = location;
                    Log.d(TAG, "onLocationUpdated() - location: " + location);

                    // A new fix cancels the queued timeout and posts the runnable to run at once,
                    // so the outcome is decided immediately with the fresh location.
                    mHandler.removeCallbacks(mLocationUpdateTimeoutRunnable);
                    mHandler.post(mLocationUpdateTimeoutRunnable);
                }
            });
            // If no fix arrives, the runnable runs after 4 seconds and judges whatever mLocation
            // holds by then.
            mHandler.postDelayed(mLocationUpdateTimeoutRunnable, LOCATION_UPDATE_TIMEOUT_MILLIS);
        }
        else {
            showSearchLayout();
        }
    }

    /* PermissionRequestErrorListener implementation */

    @Override
    public void onError(DexterError error) {
        // A Dexter error falls back the same way as a denied permission.
        showSearchLayout();
    }

    /* PermissionListener implementation */

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // allow permission request; it will continue from onPermissionsChecked()
        token.continuePermissionRequest();
    }

    /**
     * If the caller passed LOCATION_PROVIDER, finishing here sets no result, so the caller
     * receives RESULT_CANCELED. For any other value, including the DEFAULT_PROVIDER default, the
     * locate panel is swapped for the search panel.
     */
    private void showSearchLayout() {
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_PROVIDER, DEFAULT_PROVIDER) == LOCATION_PROVIDER) {
            // do not allow user to search if auto detection is called
            finish();
        }
        else {
            mLocateCityLayout.setVisibility(View.GONE);
            mSearchCityLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides the outcome from mLocation, whether it runs on timeout or right after a fix.
     */
    private Runnable mLocationUpdateTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            // accept only a location not older than 1 hour
            boolean hasValidCachedLocation = mLocation != null && mLocation.getTime() > now.getTime() - (60 * 60 * 1000);
            // Location.getTime is compared with the wall clock in milliseconds over a 3,600,000 ms
            // window. A fix taken 30 minutes ago passes; one taken 2 hours ago fails, and so does
            // a null location.
            if (hasValidCachedLocation) {
                LatLng location = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                Intent results = new Intent();
                results.putExtra(EXTRA_PROVIDER, LOCATION_PROVIDER);
                results.putExtra(EXTRA_LOCATION_FOUND, location);
                setResult(RESULT_OK, results);
                finish();
            }
            else {
                // Without a usable location, the request is stopped so it delivers no further
                // updates, and then the fallback runs.
                mLocationManager.stop();
                showSearchLayout();
            }
        }
    };
}
