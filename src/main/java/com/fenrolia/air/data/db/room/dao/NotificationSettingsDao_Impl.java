/*
 * Stores and reads one notification-settings record in the notification_settings table through
 * Room. It flattens the settings object and its optional nested location, position and address
 * into a single row of twenty columns. setSettings writes through an INSERT OR REPLACE adapter
 * inside a transaction, and getSettings reads the first row synchronously. getLiveSettings wraps
 * the same read in a Callable that Room's invalidation tracker re-runs when notification_settings
 * is reported changed. Both read paths rebuild nested objects with the same null rules, and all
 * three paths share one Converters instance for the Date and timestamp mapping.
 */
package com.fenrolia.air.data.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolia.air.data.db.room.Converters;
import com.fenrolia.air.data.db.room.entity.Address;
import com.fenrolia.air.data.db.room.entity.Location;
import com.fenrolia.air.data.db.room.entity.NotificationSettings;
import com.fenrolia.air.data.db.room.entity.Point;

import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NotificationSettingsDao_Impl implements NotificationSettingsDao {
  // Database that every statement, cursor and transaction in this class runs against; it is
  // supplied by the caller and never created here.
  private final RoomDatabase __db;

  // Built once in the constructor and used by setSettings; it pairs the insert SQL with the code
  // that binds one NotificationSettings to its placeholders.
  private final EntityInsertionAdapter<NotificationSettings> __insertionAdapterOfNotificationSettings;

  // Converts Date to a nullable Long and back. The writer and both readers share it, so a stored
  // timestamp goes through the same conversion in both directions.
  private final Converters __converters = new Converters();

  // The adapter is tied to the database given here, so that database must be the one holding
  // notification_settings.
  public NotificationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationSettings = new EntityInsertionAdapter<NotificationSettings>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose id matches an existing row replaces that row instead of
        // failing. The column order here fixes placeholder indexes 1 to 20, which bind must follow
        // exactly.
        return "INSERT OR REPLACE INTO `notification_settings` (`id`,`report_smart`,`report_morning`,`report_evening`,`device_pollution`,`device_low_battery`,`device_summary`,`updated_at`,`location_id`,`location_timezone`,`location_priority`,`location_geolocated`,`location_updated_at`,`location_latitude`,`location_longitude`,`location_cityName`,`location_streetName`,`location_countryName`,`location_countryCode`,`location_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettings value) {
        // Indexes are 1-based and follow the column list: id is 1, the six flags are 2 to 7,
        // updated_at is 8, and the location columns are 9 to 20.
        stmt.bindLong(1, value.getId());
        // Booleans are stored as integers 1 or 0. The readers treat any non-zero value as true, so
        // a stored 2 would also read back as true.
        final int _tmp = value.getReportSmart() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getReportMorning() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getReportEvening() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getDevicePollution() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getDeviceLowBattery() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getDeviceSummary() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        // A null Date from the converter becomes SQL NULL. Otherwise the Long timestamp is bound,
        // and the readers convert it back with fromTimestamp.
        final Long _tmp_6 = __converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_6);
        }
        // Location is embedded: its fields live in the same row as the location_ columns, not in a
        // separate table.
        final Location _tmpLocation = value.getLocation();
        // Each of indexes 9 to 20 gets a value on every path, either a real value or NULL, so no
        // location placeholder is left unbound.
        if (_tmpLocation != null) {
          stmt.bindLong(9, _tmpLocation.getId());
          if (_tmpLocation.getTimezone() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLocation.getTimezone());
          }
          // Priority is a primitive double and is written whenever a location exists. Only a
          // missing location makes this column NULL.
          stmt.bindDouble(11, _tmpLocation.getPriority());
          final int _tmp_7 = _tmpLocation.getGeolocated() ? 1 : 0;
          stmt.bindLong(12, _tmp_7);
          final Long _tmp_8 = __converters.dateToTimestamp(_tmpLocation.getUpdatedAt());
          if (_tmp_8 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_8);
          }
          // A missing Point writes NULL to both coordinates. The readers treat the pair as absent
          // only when both are NULL.
          final Point _tmpPoint = _tmpLocation.getPosition();
          if (_tmpPoint != null) {
            stmt.bindDouble(14, _tmpPoint.getLatitude());
            stmt.bindDouble(15, _tmpPoint.getLongitude());
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          // Each address string is nullable on its own. An Address whose five strings are all null
          // writes five NULLs, and the readers turn that back into a null Address, not an empty
          // one.
          final Address _tmpAddress = _tmpLocation.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getCityName() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpAddress.getCityName());
            }
            if (_tmpAddress.getStreetName() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpAddress.getStreetName());
            }
            if (_tmpAddress.getCountryName() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpAddress.getCountryName());
            }
            if (_tmpAddress.getCountryIsoCode() == null) {
              stmt.bindNull(19);
            } else {
              // The country ISO code goes into the location_countryCode column, which the readers
              // map back to the same Address field.
              stmt.bindString(19, _tmpAddress.getCountryIsoCode());
            }
            if (_tmpAddress.getLocale() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpAddress.getLocale());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // With no location, all twelve location columns are NULL. That is exactly the state the
          // readers map back to a null Location.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
  }

  // Writes the given settings as one row, replacing any row with the same id. The insert runs
  // inside its own transaction, so a failure leaves the table unchanged.
  @Override
  public void setSettings(final NotificationSettings settings) {
    // Room check that fails fast if this blocking call runs where a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationSettings.insert(settings);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, whether committed or rolled back.
      __db.endTransaction();
    }
  }

  // Returns the first settings row mapped to objects, or null when the table is empty. Callers
  // must handle the null.
  @Override
  public NotificationSettings getSettings() {
    // The table is read as if it holds one settings row. LIMIT 1 without ORDER BY returns
    // whichever row SQLite yields first.
    final String _sql = "SELECT * FROM notification_settings LIMIT 1";
    // The query has no bind arguments, hence 0. The pooled statement is returned in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading. getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch fails here instead of reading the wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "report_smart");
      final int _cursorIndexOfReportMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "report_morning");
      final int _cursorIndexOfReportEvening = CursorUtil.getColumnIndexOrThrow(_cursor, "report_evening");
      final int _cursorIndexOfDevicePollution = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pollution");
      final int _cursorIndexOfDeviceLowBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "device_low_battery");
      final int _cursorIndexOfDeviceSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "device_summary");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "location_timezone");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "location_priority");
      final int _cursorIndexOfGeolocated = CursorUtil.getColumnIndexOrThrow(_cursor, "location_geolocated");
      final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_updated_at");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_cityName");
      final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_streetName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryName");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryCode");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "location_locale");
      final NotificationSettings _result;
      // On an empty table moveToFirst is false, and the method returns null instead of default
      // settings.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpReportSmart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReportSmart);
        // Any non-zero integer counts as true, matching the 1 or 0 written by bind.
        _tmpReportSmart = _tmp != 0;
        final boolean _tmpReportMorning;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReportMorning);
        _tmpReportMorning = _tmp_1 != 0;
        final boolean _tmpReportEvening;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReportEvening);
        _tmpReportEvening = _tmp_2 != 0;
        final boolean _tmpDevicePollution;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDevicePollution);
        _tmpDevicePollution = _tmp_3 != 0;
        final boolean _tmpDeviceLowBattery;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeviceLowBattery);
        _tmpDeviceLowBattery = _tmp_4 != 0;
        final boolean _tmpDeviceSummary;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceSummary);
        _tmpDeviceSummary = _tmp_5 != 0;
        final Date _tmpUpdatedAt;
        final Long _tmp_6;
        // NULL is checked explicitly so that fromTimestamp receives null, not a number, and the
        // Date stays null.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
        final Location _tmpLocation;
        // Null flags for all twelve location columns are gathered first. They decide whether any
        // Location is built.
        final boolean _cursorIndexOfId_1_isNull = _cursor.isNull(_cursorIndexOfId_1);
        final boolean _cursorIndexOfTimezone_isNull = _cursor.isNull(_cursorIndexOfTimezone);
        final boolean _cursorIndexOfPriority_isNull = _cursor.isNull(_cursorIndexOfPriority);
        final boolean _cursorIndexOfGeolocated_isNull = _cursor.isNull(_cursorIndexOfGeolocated);
        final boolean _cursorIndexOfUpdatedAt_1_isNull = _cursor.isNull(_cursorIndexOfUpdatedAt_1);
        final boolean _cursorIndexOfLatitude_isNull = _cursor.isNull(_cursorIndexOfLatitude);
        final boolean _cursorIndexOfLongitude_isNull = _cursor.isNull(_cursorIndexOfLongitude);
        final boolean _cursorIndexOfCityName_isNull = _cursor.isNull(_cursorIndexOfCityName);
        final boolean _cursorIndexOfStreetName_isNull = _cursor.isNull(_cursorIndexOfStreetName);
        final boolean _cursorIndexOfCountryName_isNull = _cursor.isNull(_cursorIndexOfCountryName);
        final boolean _cursorIndexOfCountryIsoCode_isNull = _cursor.isNull(_cursorIndexOfCountryIsoCode);
        final boolean _cursorIndexOfLocale_isNull = _cursor.isNull(_cursorIndexOfLocale);
        // The address counts as absent only when all five of its string columns are NULL.
        final boolean _cursorIndexOfAddress_isNull = _cursorIndexOfCityName_isNull && _cursorIndexOfStreetName_isNull && _cursorIndexOfCountryName_isNull && _cursorIndexOfCountryIsoCode_isNull && _cursorIndexOfLocale_isNull;
        // A Location is built if any one of the twelve columns is non-null. For example, a row
        // with a location id but all address columns NULL yields a Location with a null Address. A
        // row written with no location has all twelve columns NULL and yields null.
        if (_cursorIndexOfId_1_isNull && _cursorIndexOfTimezone_isNull && _cursorIndexOfPriority_isNull && _cursorIndexOfGeolocated_isNull && _cursorIndexOfUpdatedAt_1_isNull && _cursorIndexOfLatitude_isNull && _cursorIndexOfLongitude_isNull && _cursorIndexOfAddress_isNull) {
          _tmpLocation = null;
        } else {
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          final double _tmpPriority;
          _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
          final boolean _tmpGeolocated;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfGeolocated);
          _tmpGeolocated = _tmp_7 != 0;
          final Date _tmpUpdatedAt_1;
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
          }
          _tmpUpdatedAt_1 = __converters.fromTimestamp(_tmp_8);
          final Point _tmpPosition;
          // A Point is dropped only when both coordinates are NULL. If just one is NULL, a Point
          // is still constructed from both reads.
          final boolean _cursorIndexOfLatitude_isNull_1 = _cursor.isNull(_cursorIndexOfLatitude);
          final boolean _cursorIndexOfLongitude_isNull_1 = _cursor.isNull(_cursorIndexOfLongitude);
          if (_cursorIndexOfLatitude_isNull_1 && _cursorIndexOfLongitude_isNull_1) {
            _tmpPosition = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpPosition = new Point(_tmpLatitude, _tmpLongitude);
          }
          final Address _tmpAddress;
          // This is the same five-column test as the address flag computed earlier.
          if (_cursorIndexOfCityName_isNull && _cursorIndexOfStreetName_isNull && _cursorIndexOfCountryName_isNull && _cursorIndexOfCountryIsoCode_isNull && _cursorIndexOfLocale_isNull) {
            _tmpAddress = null;
          } else {
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpCountryIsoCode;
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            // Argument order is city, street, country name, country code, locale. It must match
            // the Address constructor, since all five are Strings and a swap would not fail to
            // compile.
            _tmpAddress = new Address(_tmpCityName,_tmpStreetName,_tmpCountryName,_tmpCountryIsoCode,_tmpLocale);
          }
          // Location takes its updated date last, after position and address. This differs from
          // the column order.
          _tmpLocation = new Location(_tmpId_1,_tmpTimezone,_tmpPriority,_tmpGeolocated,_tmpPosition,_tmpAddress,_tmpUpdatedAt_1);
        }
        // The constructor takes id, then location, then the six flags, then updatedAt. This is not
        // the column order used when writing.
        _result = new NotificationSettings(_tmpId,_tmpLocation,_tmpReportSmart,_tmpReportMorning,_tmpReportEvening,_tmpDevicePollution,_tmpDeviceLowBattery,_tmpDeviceSummary,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of the same single-row read. Room re-runs it after notification_settings is
  // reported changed, and it emits null when the table is empty.
  @Override
  public LiveData<NotificationSettings> getLiveSettings() {
    final String _sql = "SELECT * FROM notification_settings LIMIT 1";
    // One statement serves every re-run of the Callable below, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only notification_settings is watched, so changes to other tables do not trigger a re-query.
    // The false flag means each query runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification_settings"}, false, new Callable<NotificationSettings>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NotificationSettings call() throws Exception {
        // Each re-run opens a fresh cursor over the shared statement. No
        // assertNotSuspendingTransaction check is made here, unlike in getSettings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Mapping is identical to getSettings. A change to columns or null rules must be made in
          // both places to keep the two readers consistent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportSmart = CursorUtil.getColumnIndexOrThrow(_cursor, "report_smart");
          final int _cursorIndexOfReportMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "report_morning");
          final int _cursorIndexOfReportEvening = CursorUtil.getColumnIndexOrThrow(_cursor, "report_evening");
          final int _cursorIndexOfDevicePollution = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pollution");
          final int _cursorIndexOfDeviceLowBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "device_low_battery");
          final int _cursorIndexOfDeviceSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "device_summary");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "location_timezone");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "location_priority");
          final int _cursorIndexOfGeolocated = CursorUtil.getColumnIndexOrThrow(_cursor, "location_geolocated");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "location_updated_at");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_cityName");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_streetName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryName");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_countryCode");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "location_locale");
          final NotificationSettings _result;
          // An empty table makes the LiveData emit null rather than skipping the update.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpReportSmart;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportSmart);
            _tmpReportSmart = _tmp != 0;
            final boolean _tmpReportMorning;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReportMorning);
            _tmpReportMorning = _tmp_1 != 0;
            final boolean _tmpReportEvening;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReportEvening);
            _tmpReportEvening = _tmp_2 != 0;
            final boolean _tmpDevicePollution;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDevicePollution);
            _tmpDevicePollution = _tmp_3 != 0;
            final boolean _tmpDeviceLowBattery;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeviceLowBattery);
            _tmpDeviceLowBattery = _tmp_4 != 0;
            final boolean _tmpDeviceSummary;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDeviceSummary);
            _tmpDeviceSummary = _tmp_5 != 0;
            final Date _tmpUpdatedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_6);
            final Location _tmpLocation;
            final boolean _cursorIndexOfId_1_isNull = _cursor.isNull(_cursorIndexOfId_1);
            final boolean _cursorIndexOfTimezone_isNull = _cursor.isNull(_cursorIndexOfTimezone);
            final boolean _cursorIndexOfPriority_isNull = _cursor.isNull(_cursorIndexOfPriority);
            final boolean _cursorIndexOfGeolocated_isNull = _cursor.isNull(_cursorIndexOfGeolocated);
            final boolean _cursorIndexOfUpdatedAt_1_isNull = _cursor.isNull(_cursorIndexOfUpdatedAt_1);
            final boolean _cursorIndexOfLatitude_isNull = _cursor.isNull(_cursorIndexOfLatitude);
            final boolean _cursorIndexOfLongitude_isNull = _cursor.isNull(_cursorIndexOfLongitude);
            final boolean _cursorIndexOfCityName_isNull = _cursor.isNull(_cursorIndexOfCityName);
            final boolean _cursorIndexOfStreetName_isNull = _cursor.isNull(_cursorIndexOfStreetName);
            final boolean _cursorIndexOfCountryName_isNull = _cursor.isNull(_cursorIndexOfCountryName);
            final boolean _cursorIndexOfCountryIsoCode_isNull = _cursor.isNull(_cursorIndexOfCountryIsoCode);
            final boolean _cursorIndexOfLocale_isNull = _cursor.isNull(_cursorIndexOfLocale);
            final boolean _cursorIndexOfAddress_isNull = _cursorIndexOfCityName_isNull && _cursorIndexOfStreetName_isNull && _cursorIndexOfCountryName_isNull && _cursorIndexOfCountryIsoCode_isNull && _cursorIndexOfLocale_isNull;
            // The Location is built when any of the twelve location columns is non-null, the same
            // rule as in getSettings.
            if (_cursorIndexOfId_1_isNull && _cursorIndexOfTimezone_isNull && _cursorIndexOfPriority_isNull && _cursorIndexOfGeolocated_isNull && _cursorIndexOfUpdatedAt_1_isNull && _cursorIndexOfLatitude_isNull && _cursorIndexOfLongitude_isNull && _cursorIndexOfAddress_isNull) {
              _tmpLocation = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpTimezone;
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              final double _tmpPriority;
              _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
              final boolean _tmpGeolocated;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfGeolocated);
              _tmpGeolocated = _tmp_7 != 0;
              final Date _tmpUpdatedAt_1;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
              }
              _tmpUpdatedAt_1 = __converters.fromTimestamp(_tmp_8);
              final Point _tmpPosition;
              final boolean _cursorIndexOfLatitude_isNull_1 = _cursor.isNull(_cursorIndexOfLatitude);
              final boolean _cursorIndexOfLongitude_isNull_1 = _cursor.isNull(_cursorIndexOfLongitude);
              // As in getSettings, a Point is dropped only when both coordinates are NULL.
              if (_cursorIndexOfLatitude_isNull_1 && _cursorIndexOfLongitude_isNull_1) {
                _tmpPosition = null;
              } else {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpPosition = new Point(_tmpLatitude, _tmpLongitude);
              }
              final Address _tmpAddress;
              if (_cursorIndexOfCityName_isNull && _cursorIndexOfStreetName_isNull && _cursorIndexOfCountryName_isNull && _cursorIndexOfCountryIsoCode_isNull && _cursorIndexOfLocale_isNull) {
                _tmpAddress = null;
              } else {
                final String _tmpCityName;
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                final String _tmpStreetName;
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                final String _tmpCountryIsoCode;
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
                final String _tmpLocale;
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                _tmpAddress = new Address(_tmpCityName,_tmpStreetName,_tmpCountryName,_tmpCountryIsoCode,_tmpLocale);
              }
              // The argument order matches the synchronous reader: id, timezone, priority,
              // geolocated, position, address, updated date.
              _tmpLocation = new Location(_tmpId_1,_tmpTimezone,_tmpPriority,_tmpGeolocated,_tmpPosition,_tmpAddress,_tmpUpdatedAt_1);
            }
            _result = new NotificationSettings(_tmpId,_tmpLocation,_tmpReportSmart,_tmpReportMorning,_tmpReportEvening,_tmpDevicePollution,_tmpDeviceLowBattery,_tmpDeviceSummary,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired for the next re-run and
          // is released in finalize.
          _cursor.close();
        }
      }
    });
  }
}
