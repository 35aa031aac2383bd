/*
 * Sets up process-wide state at startup: it detects whether the build is debuggable, configures
 * fonts, crash reporting and the Facebook SDK, and opens the private "USER_DATA" preferences.
 * onCreate loads the zone list and the saved user and favorite zones before any zone lookup,
 * because setCurrentZone and put search zoneInfoList by code. setUser and put only stage JSON in
 * one shared editor, and nothing is written until apply() runs. Zones are cached in mZoneMap by
 * zone code, and a background task refreshes zone infos and then rereads the list.
 */
package com.fenrolia.air;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.Settings;
import com.fenrolia.air.models.User;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.models.ZoneInfo;
import com.fenrolia.air.models.json.Weather;
import com.fenrolia.air.models.json.ZoneValues;
import com.fenrolia.air.services.PlumeRegistrationService;
import com.fenrolia.air.utils.RatingSystem;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class PlumeApplication extends Application {
  /**
   * Set once in onCreate from the package's debuggable flag; every Crashlytics call in this class
   * runs only when it is false.
   */
  public static boolean DEBUG;
  /**
   * Assigned in onCreate, so getInstance returns null before the application has been created.
   */
  private static PlumeApplication _instance = null;
  private SharedPreferences mUserPrefs = null;
  /**
   * One editor is shared by every writer in this class, and edits collect here until apply() hands
   * them over.
   */
  private SharedPreferences.Editor mUserEditor = null;

  public static PlumeApplication getInstance() {
    return _instance;
  }

  // Lists and maps

  public List<ZoneInfo> zoneInfoList = null;
  // User
  private User mUser = new User();
  /**
   * Stays null unless setCurrentZone runs, which at startup happens only when the stored user has
   * at least one favorite zone.
   */
  private Zone mCurrentZone;
  // ZONE
  private Map<String, Zone> mZoneMap = new HashMap<>();

  @Override
  public void onCreate() {
    super.onCreate();

    // Set first so that code running later in onCreate can already reach the instance.
    _instance = this;

    try {
      // Masks the application flags with FLAG_DEBUGGABLE, and any nonzero result means a
      // debuggable build.
      DEBUG = (getPackageManager()
          .getPackageInfo(getPackageName(), 0).applicationInfo.flags &
          ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    } catch (PackageManager.NameNotFoundException e) {
      // The lookup is for the app's own package, so a failure is treated as an impossible state
      // and aborts startup.
      throw new IllegalStateException(e);
    }

    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
        .setDefaultFontPath("fonts/Raleway-Regular.ttf")
        .setFontAttrId(R.attr.fontPath)
        .build()
    );

    if (!DEBUG) {
      Fabric.with(this, new Crashlytics());
    }
    FacebookSdk.sdkInitialize(getApplicationContext());

    // Load preferences
    mUserPrefs = getSharedPreferences("USER_DATA", MODE_PRIVATE);
    mUserEditor = mUserPrefs.edit();

    // The ID is generated once and then kept across launches, and apply() is needed because the
    // editor only stages it.
    if (!mUserPrefs.contains("INSTALLATION_ID")) {
      mUserEditor.putString("INSTALLATION_ID", generateInstallationId());
      apply();
    }

    if (!DEBUG) {
      Crashlytics.setUserIdentifier(getInstallationId());
    }

    // Must run before any zone lookup, because it fills zoneInfoList and restores the favorite
    // zones.
    loadFromLocalStorage();

    Settings.getInstance().initContext(getApplicationContext());

    // Runs in the background, and when it ends the subclass at the bottom of this class rereads
    // zones.json.
    new UpdateZoneInfosTask().execute();

    // A stored user with no device token starts the registration service on every launch until a
    // token is saved.
    if (mUser.deviceToken == null) {
      startService(new Intent(this, PlumeRegistrationService.class));
    }

    RatingSystem.getInstance(this).init();
  }

  private String generateInstallationId() {
    return UUID.randomUUID().toString();
  }

  public String getInstallationId() {
    return mUserPrefs.getString("INSTALLATION_ID", null);
  }

  public void needPostAppConfig(boolean needPost) {
    mUserEditor.putBoolean("POST_ADD_CONFIG", needPost);
    apply();
  }

  public boolean needPostAppConfig() {
    return mUserPrefs.getBoolean("POST_ADD_CONFIG", false);
  }

  /**
   * Stages the user JSON under "user" but does not persist it, so the caller must call apply()
   * afterwards.
   */
  public synchronized void setUser(User user){
    this.mUser = user;

    Gson gson = new Gson();
    mUserEditor.putString("user", gson.toJson(mUser));
  }

  /**
   * Not getUser(): ContextWrapper has a getUser() that returns the Android UserHandle.
   */
  public synchronized User getStoredUser(){
    return mUser;
  }

  public Zone getCurrentZone(){
    return mCurrentZone;
  }

  /**
   * Reuses the cached zone or creates one and attaches the ZoneInfo whose code matches; with no
   * match, info stays unset, and the search needs zoneInfoList to be loaded.
   */
  public void setCurrentZone(String zoneId){
    mCurrentZone = mZoneMap.get(zoneId);
    if (mCurrentZone == null) {
      mCurrentZone = new Zone();
      for (ZoneInfo z : zoneInfoList) {
        if (z.code.equals(zoneId)) {
          mCurrentZone.info = z;
          break;
        }
      }
      // Cached so that later calls and put() share the same Zone object.
      mZoneMap.put(zoneId, mCurrentZone);
    }

    if (!DEBUG) {
      Crashlytics.setString("CURRENT_ZONE", zoneId);
    }
  }

  /**
   * Merges only the non-null parts into the cached or a new zone, recomputes it, caches it and
   * stages its JSON; with all three parts null it still creates and stores an empty zone.
   */
  public void put(String zoneId, ZoneValues measures, ZoneValues predictions, List<Weather> weathers) {
    Zone zone = mZoneMap.get(zoneId);
    if (zone == null) {
      zone = new Zone();
      for (ZoneInfo z : zoneInfoList) {
        if (z.code.equals(zoneId)) {
          zone.info = z;
          break;
        }
      }
    }

    if (measures != null) {
      zone.setMeasures(measures);
    }
    if (predictions != null) {
      zone.setPredictions(predictions);
    }
    if (weathers != null) {
      zone.setWeathers(weathers);
    }

    // Recomputes after every merge, so derived values reflect whichever parts were just replaced.
    zone.compute();

    mZoneMap.put(zoneId, zone);

    Gson gson = new Gson();
    // Stored under the bare zone code, which is the key loadFromLocalStorage reads for each
    // favorite.
    mUserEditor.putString(zoneId, gson.toJson(zone));
  }

  public Zone get(String zoneId){
    return mZoneMap.get(zoneId);
  }

  public synchronized void apply(){
    mUserEditor.apply();
  }

  private void loadZonesFromLocalStorage(){
    GsonBuilder gsonBuilder = new GsonBuilder();
    // The type token lets Gson route List<ZoneInfo> through the list deserializer registered
    // below.
    final Type zoneInfoListType = new TypeToken<List<ZoneInfo>>(){}.getType();
    gsonBuilder.registerTypeAdapter(ZoneInfo.class, new ZoneInfo.JsonDeserializer());
    gsonBuilder.registerTypeAdapter(zoneInfoListType, new JsonDeserializer<List<ZoneInfo>>(){

      @Override
      public List<ZoneInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final List<ZoneInfo> zoneInfoList = new ArrayList<>();
        for (final JsonElement je : json.getAsJsonArray()) {
          final ZoneInfo zoneInfo = context.deserialize(je, ZoneInfo.class);
          // Entries without a code are dropped, because the sort and every lookup by code would
          // dereference it.
          if (zoneInfo != null && zoneInfo.code != null) {
            zoneInfoList.add(zoneInfo);
          }
        }
        return zoneInfoList;
      }
    });
    Gson zoneInfoGson = gsonBuilder.create();

    try {
      InputStreamReader reader;
      // A copy in internal storage, once present, takes precedence over the bundled asset.
      if(!getFileStreamPath("zones.json").exists()) {
        reader = new InputStreamReader(getAssets().open("zones.json"));
      } else {
        reader = new InputStreamReader(openFileInput("zones.json"));
      }
      try {
        zoneInfoList = zoneInfoGson.fromJson(reader, zoneInfoListType);
      } finally {
        reader.close();
      }
      // Case-insensitive ordering by code, so "b" sorts before "C".
      Collections.sort(zoneInfoList, new Comparator<ZoneInfo>() {
        @Override
        public int compare(ZoneInfo lhs, ZoneInfo rhs) {
          return lhs.code.compareToIgnoreCase(rhs.code);
        }
      });
    } catch (IOException e) {
      // If a file cannot be opened, zoneInfoList keeps its previous value, which is null on the
      // very first load.
      e.printStackTrace();
    }
  }

  /**
   * Loads the zones first, then restores the user and, for each favorite, either its saved zone
   * JSON or an empty zone via put.
   */
  private void loadFromLocalStorage() {
    loadZonesFromLocalStorage();

    Gson gson = new Gson();
    String json;

    json = mUserPrefs.getString("user", null);
    if(json != null){
      mUser = gson.fromJson(json, User.class);

      if(!mUser.favoriteZones.isEmpty()){

        for (String favoriteZoneCode : mUser.favoriteZones) {
          json = mUserPrefs.getString(favoriteZoneCode, null);
          if(json != null){
            // Restored from saved JSON, but its info is then replaced by the freshly loaded
            // ZoneInfo in the loop below.
            Zone zone = gson.fromJson(json, Zone.class);
            mZoneMap.put(favoriteZoneCode, zone);
          } else {
            // With no saved data, put creates and caches an empty zone, so the lookup below finds
            // a non-null entry.
            put(favoriteZoneCode, null, null, null);
          }

          for(ZoneInfo z : zoneInfoList){
            if(z.code.equals(favoriteZoneCode)){
              mZoneMap.get(favoriteZoneCode).info = z;
              break;
            }
          }
        }
        // The first favorite becomes the current zone.
        setCurrentZone(mUser.favoriteZones.get(0));
      }
    }
  }

  /**
   * Reloads zone infos from disk after the base task's own completion handling has run.
   */
  private class UpdateZoneInfosTask extends APIPlume.UpdateZoneInfosTask {
    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);
      loadZonesFromLocalStorage();
    }
  }
}
