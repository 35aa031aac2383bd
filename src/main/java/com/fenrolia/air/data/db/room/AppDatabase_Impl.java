/*
 * Room database for five tables (users, locations, sensors, settings and notification_settings) at
 * schema version 2. createOpenHelper supplies a RoomOpenHelper delegate that creates, drops and
 * validates those tables. That delegate also passes create and open events to the callbacks
 * registered on the database, and on open it hands the connection to the invalidation tracker. The
 * tracker from createInvalidationTracker watches the same five table names, so observed queries
 * re-run after writes to them. The DAO getters build each DAO lazily, once per database instance,
 * and clearAllTables empties every table while keeping the schema.
 */
package com.fenrolia.air.data.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.fenrolia.air.data.db.room.dao.LocationDao;
import com.fenrolia.air.data.db.room.dao.LocationDao_Impl;
import com.fenrolia.air.data.db.room.dao.NotificationSettingsDao;
import com.fenrolia.air.data.db.room.dao.NotificationSettingsDao_Impl;
import com.fenrolia.air.data.db.room.dao.SensorDao;
import com.fenrolia.air.data.db.room.dao.SensorDao_Impl;
import com.fenrolia.air.data.db.room.dao.SettingsDao;
import com.fenrolia.air.data.db.room.dao.SettingsDao_Impl;
import com.fenrolia.air.data.db.room.dao.UserDao;
import com.fenrolia.air.data.db.room.dao.UserDao_Impl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once, under the database's lock, in userDao(). Volatile, so a thread reading it
  // outside the lock sees either null or a fully built DAO; the other four DAO fields follow the
  // same rule.
  private volatile UserDao _userDao;

  private volatile LocationDao _locationDao;

  private volatile SensorDao _sensorDao;

  private volatile SettingsDao _settingsDao;

  private volatile NotificationSettingsDao _notificationSettingsDao;

  // The returned helper owns the SQLite file, and Room opens the database through it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version stored in the file. When the stored version is older, Room
    // runs onPreMigrate, then the builder's migrations, checks the result with onValidateSchema
    // and runs onPostMigrate. If no migration path exists and destructive fallback is allowed, it
    // calls dropAllTables and then createAllTables instead. The two strings after the delegate are
    // the identity hash and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has a single INTEGER id primary key and no foreign keys or indices. The
        // nullable columns here must match the entries marked false in onValidateSchema, or a
        // migrated database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `debug_app` INTEGER, PRIMARY KEY(`id`))");
        // Coordinates and priority are REAL; streetName is the only nullable column of a location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `priority` REAL NOT NULL, `geolocated` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `cityName` TEXT NOT NULL, `streetName` TEXT, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `device_id` TEXT NOT NULL, `mfgid` TEXT NOT NULL, `model_number` TEXT NOT NULL, `bootloader_version` INTEGER NOT NULL, `soft_device_version` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `firmware_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `main_activity` TEXT, `sensitivity` INTEGER NOT NULL, `temperature_unit` TEXT NOT NULL, `speed_unit` TEXT NOT NULL, `aqi` TEXT NOT NULL, `pollutant_unit` TEXT NOT NULL, `marketing_email_authorization` INTEGER, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The eight notification columns are followed by twelve location_ copies of the locations
        // columns, all nullable. A setting with no location stores null in all twelve.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_settings` (`id` INTEGER NOT NULL, `report_smart` INTEGER NOT NULL, `report_morning` INTEGER NOT NULL, `report_evening` INTEGER NOT NULL, `device_pollution` INTEGER NOT NULL, `device_low_battery` INTEGER NOT NULL, `device_summary` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `location_id` INTEGER, `location_timezone` TEXT, `location_priority` REAL, `location_geolocated` INTEGER, `location_updated_at` INTEGER, `location_latitude` REAL, `location_longitude` REAL, `location_cityName` TEXT, `location_streetName` TEXT, `location_countryName` TEXT, `location_countryCode` TEXT, `location_locale` TEXT, PRIMARY KEY(`id`))");
        // Room keeps the schema identity in this table; it is not one of the app's tables and
        // survives dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same identity hash is passed to RoomOpenHelper below. Room compares the stored value
        // with it when opening, which catches a schema change made without a version bump. INSERT
        // OR REPLACE keeps a single row if tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1257031b9515246a159dcf82c6aabee')");
      }

      // Only the five app tables are dropped; createAllTables rewrites the identity row
      // afterwards. With no foreign keys, the drop order does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `sensors`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_settings`");
      }

      // Runs for a brand-new file once the tables exist, calling each registered callback's
      // onCreate in the order they were added; mCallbacks is null when none were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, before any DAO query reaches the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class, which later calls use.
        mDatabase = _db;
        // The tracker is set up before the user callbacks, so writes those callbacks make are
        // already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room removes its FTS sync triggers before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what the file actually holds and returns the
      // first mismatch, checking users, locations, sensors, settings and then
      // notification_settings.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to the column count, 5 here. The Column arguments are name, SQL type,
        // not-null flag, position in the primary key (1 for id, 0 for columns outside the key),
        // default value (null for none) and source.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("debug_app", new TableInfo.Column("debug_app", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys and no indices are expected; a foreign key or index
        // present in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the columns, foreign keys and indices that the opened file has for this table
        // name; a missing table reads back with no columns and never matches.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Columns are matched by name on type, not-null flag and key position, so the column order
        // inside CREATE TABLE does not matter.
        if (! _infoUsers.equals(_existingUsers)) {
          // The message names the table, the entity class in parentheses, and dumps of the
          // expected and found shapes. Room stops opening the database with an error carrying this
          // text.
          return new RoomOpenHelper.ValidationResult(false, "users(com.fenrolia.air.data.db.room.entity.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }

        // Sized for the twelve columns of locations. Only streetName is nullable, in line with its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(12);
        _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("priority", new TableInfo.Column("priority", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("geolocated", new TableInfo.Column("geolocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.fenrolia.air.data.db.room.entity.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }

        // Sized for the nine columns of sensors; firmware_id is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsSensors = new HashMap<String, TableInfo.Column>(9);
        _columnsSensors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("mfgid", new TableInfo.Column("mfgid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("model_number", new TableInfo.Column("model_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("bootloader_version", new TableInfo.Column("bootloader_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("soft_device_version", new TableInfo.Column("soft_device_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensors.put("firmware_id", new TableInfo.Column("firmware_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensors = new TableInfo("sensors", _columnsSensors, _foreignKeysSensors, _indicesSensors);
        final TableInfo _existingSensors = TableInfo.read(_db, "sensors");
        if (! _infoSensors.equals(_existingSensors)) {
          return new RoomOpenHelper.ValidationResult(false, "sensors(com.fenrolia.air.data.db.room.entity.Sensor).\n"
                  + " Expected:\n" + _infoSensors + "\n"
                  + " Found:\n" + _existingSensors);
        }

        // Sized for the nine columns of settings; main_activity and marketing_email_authorization
        // are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(9);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("main_activity", new TableInfo.Column("main_activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sensitivity", new TableInfo.Column("sensitivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("temperature_unit", new TableInfo.Column("temperature_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("speed_unit", new TableInfo.Column("speed_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("aqi", new TableInfo.Column("aqi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("pollutant_unit", new TableInfo.Column("pollutant_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("marketing_email_authorization", new TableInfo.Column("marketing_email_authorization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.fenrolia.air.data.db.room.entity.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }

        // 20 = 8 notification columns + 12 location_ columns; every location_ entry is nullable,
        // so a setting without a location still validates.
        final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(20);
        _columnsNotificationSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("report_smart", new TableInfo.Column("report_smart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("report_morning", new TableInfo.Column("report_morning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("report_evening", new TableInfo.Column("report_evening", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("device_pollution", new TableInfo.Column("device_pollution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("device_low_battery", new TableInfo.Column("device_low_battery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("device_summary", new TableInfo.Column("device_summary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_timezone", new TableInfo.Column("location_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_priority", new TableInfo.Column("location_priority", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_geolocated", new TableInfo.Column("location_geolocated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_updated_at", new TableInfo.Column("location_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_cityName", new TableInfo.Column("location_cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_streetName", new TableInfo.Column("location_streetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_countryName", new TableInfo.Column("location_countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_countryCode", new TableInfo.Column("location_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("location_locale", new TableInfo.Column("location_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationSettings = new TableInfo("notification_settings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.read(_db, "notification_settings");
        if (! _infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_settings(com.fenrolia.air.data.db.room.entity.NotificationSettings).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1257031b9515246a159dcf82c6aabee", "f07ff0769fd8c83251ac8261071d9307");
    // A null name here opens an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the real helper. It forwards create, upgrade and open events
    // to the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so invalidation comes only from writes to the table names
    // listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not trigger re-runs of the queries that observe it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","locations","sensors","settings","notification_settings");
  }

  // Deletes every row but keeps the tables and the identity row, so the database reopens without
  // migration.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so a failure leaves either every row or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `sensors`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `notification_settings`");
      super.setTransactionSuccessful();
    } finally {
      // The clean-up below is in the finally block, so it also runs when a delete failed and the
      // transaction rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the deletes into the main file before VACUUM, so the removed
      // rows do not linger in the write-ahead log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the common path reads the volatile field without locking, and only the
  // first callers synchronize on the database. The second null check stops two racing threads from
  // building two DAOs.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same once-only construction as userDao(), for the locations DAO.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  // Same once-only construction as userDao(), for the sensors DAO.
  @Override
  public SensorDao sensorDao() {
    if (_sensorDao != null) {
      return _sensorDao;
    } else {
      synchronized(this) {
        if(_sensorDao == null) {
          _sensorDao = new SensorDao_Impl(this);
        }
        return _sensorDao;
      }
    }
  }

  // Same once-only construction as userDao(), for the settings DAO.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // Same once-only construction as userDao(), for the notification settings DAO. All five getters
  // lock on the same database object.
  @Override
  public NotificationSettingsDao notificationSettingsDao() {
    if (_notificationSettingsDao != null) {
      return _notificationSettingsDao;
    } else {
      synchronized(this) {
        if(_notificationSettingsDao == null) {
          _notificationSettingsDao = new NotificationSettingsDao_Impl(this);
        }
        return _notificationSettingsDao;
      }
    }
  }
}
