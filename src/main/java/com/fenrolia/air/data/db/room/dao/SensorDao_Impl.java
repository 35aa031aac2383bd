/*
 * Saves Sensor records into the sensors table and reads them all back. A shared Converters
 * instance turns updatedAt into a number and firmware into a string so both fit SQLite columns.
 * The insert adapter and the table-wide DELETE statement are created once in the constructor and
 * reused by each write, which runs in its own transaction.
 */
package com.fenrolia.air.data.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolia.air.data.db.room.Converters;
import com.fenrolia.air.data.db.room.entity.Firmware;
import com.fenrolia.air.data.db.room.entity.Sensor;

import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl implements SensorDao {
  private final RoomDatabase __db;

  // Parameters 1 to 9 follow the column order in the INSERT OR REPLACE SQL; a row that conflicts
  // on a unique key is overwritten rather than failing the insert.
  private final EntityInsertionAdapter<Sensor> __insertionAdapterOfSensor;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClearSensors;

  public SensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensor = new EntityInsertionAdapter<Sensor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sensors` (`id`,`name`,`device_id`,`mfgid`,`model_number`,`bootloader_version`,`soft_device_version`,`updated_at`,`firmware_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sensor value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getMfgid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMfgid());
        }
        if (value.getModelNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelNumber());
        }
        // bootloader_version is bound as a long here but read back with getInt in getSensors.
        stmt.bindLong(6, value.getBootloaderVersion());
        if (value.getSoftDeviceVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSoftDeviceVersion());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final String _tmp_1;
        // The converted firmware string is stored in the firmware_id column and rebuilt by
        // fromFirmwareJson in getSensors; a null string is bound as NULL.
        _tmp_1 = __converters.firmwareToJson(value.getFirmware());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearSensors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sensors";
        return _query;
      }
    };
  }

  @Override
  public void addSensor(final Sensor sensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensor.insert(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSensors(final List<Sensor> sensors) {
    __db.beginTransaction();
    try {
      // Delegates to the SensorDao interface's default addSensors inside one transaction, so the
      // writes it makes commit or roll back together.
      SensorDao.DefaultImpls.addSensors(SensorDao_Impl.this, sensors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSensors() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSensors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSensors.release(_stmt);
    }
  }

  @Override
  public List<Sensor> getSensors() {
    final String _sql = "SELECT * FROM sensors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // a column is missing from the SELECT * result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMfgid = CursorUtil.getColumnIndexOrThrow(_cursor, "mfgid");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "model_number");
      final int _cursorIndexOfBootloaderVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bootloader_version");
      final int _cursorIndexOfSoftDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_device_version");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFirmware = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_id");
      // Presized to the cursor's row count; an empty table gives an empty list, not null.
      final List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sensor _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpMfgid;
        _tmpMfgid = _cursor.getString(_cursorIndexOfMfgid);
        final String _tmpModelNumber;
        _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        final int _tmpBootloaderVersion;
        _tmpBootloaderVersion = _cursor.getInt(_cursorIndexOfBootloaderVersion);
        final String _tmpSoftDeviceVersion;
        _tmpSoftDeviceVersion = _cursor.getString(_cursorIndexOfSoftDeviceVersion);
        final Date _tmpUpdatedAt;
        final Long _tmp;
        // NULL is checked first so a missing updated_at reaches fromTimestamp as null instead of
        // being read by getLong.
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
        final Firmware _tmpFirmware;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFirmware);
        // A NULL firmware_id is passed straight to fromFirmwareJson, with no null check here.
        _tmpFirmware = __converters.fromFirmwareJson(_tmp_1);
        _item = new Sensor(_tmpId,_tmpName,_tmpDeviceId,_tmpMfgid,_tmpModelNumber,_tmpBootloaderVersion,_tmpSoftDeviceVersion,_tmpUpdatedAt,_tmpFirmware);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
