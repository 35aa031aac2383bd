/*
 * Keeps settings as a single row with id 1 in the settings table. setSettings writes it with
 * INSERT OR REPLACE. getSettings and getLiveSettings both read that row through __readSettings,
 * which returns null when the row does not exist. Booleans and dates are stored as integers, and
 * the marketing flag stays three-valued so null survives the round trip.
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
import com.fenrolia.air.data.db.room.entity.Settings;

import java.lang.Boolean;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // Parameters 1 to 9 follow the column order in the insert SQL. Only a row with id 1 is read back
  // by getSettings and getLiveSettings, so Settings stored with another id are never returned by
  // them.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final Converters __converters = new Converters();

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `settings` (`id`,`main_activity`,`sensitivity`,`temperature_unit`,`speed_unit`,`aqi`,`pollutant_unit`,`marketing_email_authorization`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getId());
        if (value.getMainActivity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainActivity());
        }
        stmt.bindLong(3, value.getSensitivity());
        if (value.getTemperatureUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperatureUnit());
        }
        if (value.getSpeedUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpeedUnit());
        }
        if (value.getAqi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAqi());
        }
        if (value.getPollutantUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPollutantUnit());
        }
        final Integer _tmp;
        // The nullable Boolean maps to three states: null binds NULL, true binds 1 and false binds
        // 0, and __readSettings reverses this.
        _tmp = value.getMarketingEmailAuthorization() == null ? null : (value.getMarketingEmailAuthorization() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
  }

  @Override
  public void setSettings(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Settings> getLiveSettings() {
    final String _sql = "SELECT * FROM settings WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries whenever the settings table is invalidated, so observers get the current row, or
    // null once no row with id 1 exists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSettings(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by each re-run of call(), so it is released only when the Callable
      // is reclaimed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Settings getSettings() {
    final String _sql = "SELECT * FROM settings WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No moveToFirst here because __readSettings positions the cursor itself.
      return __readSettings(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a Settings from the first row, or returns null for an empty cursor. Column indexes are
  // resolved before moveToFirst, which works on an empty cursor because they come from column
  // names, not row data.
  private Settings __readSettings(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMainActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "main_activity");
    final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
    final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_unit");
    final int _cursorIndexOfSpeedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_unit");
    final int _cursorIndexOfAqi = CursorUtil.getColumnIndexOrThrow(_cursor, "aqi");
    final int _cursorIndexOfPollutantUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "pollutant_unit");
    final int _cursorIndexOfMarketingEmailAuthorization = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_email_authorization");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    final Settings _result;
    if(_cursor.moveToFirst()) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpMainActivity;
      _tmpMainActivity = _cursor.getString(_cursorIndexOfMainActivity);
      final int _tmpSensitivity;
      _tmpSensitivity = _cursor.getInt(_cursorIndexOfSensitivity);
      final String _tmpTemperatureUnit;
      _tmpTemperatureUnit = _cursor.getString(_cursorIndexOfTemperatureUnit);
      final String _tmpSpeedUnit;
      _tmpSpeedUnit = _cursor.getString(_cursorIndexOfSpeedUnit);
      final String _tmpAqi;
      _tmpAqi = _cursor.getString(_cursorIndexOfAqi);
      final String _tmpPollutantUnit;
      _tmpPollutantUnit = _cursor.getString(_cursorIndexOfPollutantUnit);
      final Boolean _tmpMarketingEmailAuthorization;
      final Integer _tmp;
      // NULL is checked first so a missing value stays null: stored 0 reads as false, 1 as true,
      // and NULL as null.
      if (_cursor.isNull(_cursorIndexOfMarketingEmailAuthorization)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfMarketingEmailAuthorization);
      }
      _tmpMarketingEmailAuthorization = _tmp == null ? null : _tmp != 0;
      final Date _tmpUpdatedAt;
      final Long _tmp_1;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      // A NULL updated_at reaches fromTimestamp as null.
      _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
      _result = new Settings(_tmpId,_tmpMainActivity,_tmpSensitivity,_tmpTemperatureUnit,_tmpSpeedUnit,_tmpAqi,_tmpPollutantUnit,_tmpMarketingEmailAuthorization,_tmpUpdatedAt);
    } else {
      _result = null;
    }
    return _result;
  }
}
