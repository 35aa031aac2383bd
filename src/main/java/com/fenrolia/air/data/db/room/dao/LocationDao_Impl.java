/*
 * Stores and reads Location rows in the locations table through a RoomDatabase. On write it
 * flattens each Location's optional Point and Address into nullable columns, and __readLocation
 * rebuilds them on read. Writes go through adapters and a shared DELETE statement built once in
 * the constructor. Each write runs inside its own transaction, so an exception before
 * setTransactionSuccessful rolls it back. The list, live list and single lookup all map rows with
 * __readLocation, so a column change needs the insert SQL, bind and that helper kept in step.
 */
package com.fenrolia.air.data.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolia.air.data.db.room.Converters;
import com.fenrolia.air.data.db.room.entity.Address;
import com.fenrolia.air.data.db.room.entity.Location;
import com.fenrolia.air.data.db.room.entity.Point;

import java.lang.Double;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  // Builds one insert statement per Location; the bind indexes 1 to 12 must match the column order
  // written in its SQL.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Location> __deletionAdapterOfLocation;

  private final SharedSQLiteStatement __preparedStmtOfClearLocations;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key get overwritten instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `locations` (`id`,`timezone`,`priority`,`geolocated`,`updated_at`,`latitude`,`longitude`,`cityName`,`streetName`,`countryName`,`countryCode`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
        if (value.getTimezone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimezone());
        }
        stmt.bindDouble(3, value.getPriority());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; __readLocation treats any
        // nonzero value as true.
        _tmp = value.getGeolocated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1;
        // A null result from dateToTimestamp is bound as SQL NULL, and on read a NULL updated_at
        // is handed back to fromTimestamp as null.
        _tmp_1 = __converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Point _tmpPosition = value.getPosition();
        // A missing Point writes NULL to both latitude and longitude, which is exactly the pattern
        // __readLocation checks before returning a null position.
        if(_tmpPosition != null) {
          stmt.bindDouble(6, _tmpPosition.getLatitude());
          stmt.bindDouble(7, _tmpPosition.getLongitude());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final Address _tmpAddress = value.getAddress();
        // Each Address field is bound on its own, so one null field stays NULL without dropping
        // the rest; a null Address nulls all of parameters 8 to 12.
        if(_tmpAddress != null) {
          if (_tmpAddress.getCityName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAddress.getCityName());
          }
          if (_tmpAddress.getStreetName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getStreetName());
          }
          if (_tmpAddress.getCountryName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getCountryName());
          }
          if (_tmpAddress.getCountryIsoCode() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getCountryIsoCode());
          }
          if (_tmpAddress.getLocale() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getLocale());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Deletes by id only; every other field of the passed Location is ignored.
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Reusable DELETE with no WHERE clause, so it empties the whole table; it is acquired and
    // released around each clearLocations call.
    this.__preparedStmtOfClearLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void addLocation(final Location location) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addLocations(final List<Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so an exception part way through rolls back
      // the rows already inserted from it.
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocation(final Location location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setLocations(final List<Location> locations) {
    __db.beginTransaction();
    try {
      // Delegates to the LocationDao interface's default setLocations, wrapped here so whatever
      // DAO calls it makes commit or roll back together.
      LocationDao.DefaultImpls.setLocations(LocationDao_Impl.this, locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLocations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocations.release(_stmt);
    }
  }

  @Override
  public List<Location> getAllLocations() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readLocation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Location>> getLiveLocations() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever the locations table is invalidated; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readLocation(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every re-run of call(), so it is released only when the Callable
      // is reclaimed rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Double getMaxPriority() {
    final String _sql = "SELECT max(priority) from locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // max() over an empty table still returns one row holding NULL, so that case, like an empty
      // cursor, yields null; with priorities 1.0 and 2.5 the result is 2.5.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Location getLocation(final long id) {
    final String _sql = "SELECT * FROM locations WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Location _result;
      // moveToFirst on the LIMIT 1 result gives the row with this id, or null when none has it.
      if(_cursor.moveToFirst()) {
        _result = __readLocation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a Location, so callers must have moved onto a row first.
  // Column indexes are looked up by name on each call, and getColumnIndexOrThrow throws if a
  // column is missing from the result.
  private Location __readLocation(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
    final int _cursorIndexOfGeolocated = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocated");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
    final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
    final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpTimezone;
    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
    final double _tmpPriority;
    _tmpPriority = _cursor.getDouble(_cursorIndexOfPriority);
    final boolean _tmpGeolocated;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfGeolocated);
    // Any nonzero integer counts as true, so stored values 1 and 2 both read back as true.
    _tmpGeolocated = _tmp != 0;
    final Date _tmpUpdatedAt;
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
    }
    _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
    final Point _tmpPosition;
    // A Point is built unless both coordinates are NULL, so a row with latitude NULL and longitude
    // 10.5 still gets a Point, its latitude taken by getDouble from the NULL column.
    if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
      final double _tmpLatitude;
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      final double _tmpLongitude;
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      _tmpPosition = new Point(_tmpLatitude,_tmpLongitude);
    }  else  {
      _tmpPosition = null;
    }
    final Address _tmpAddress;
    // The Address is null only when all five address columns are NULL, so an Address whose fields
    // were all null is written as five NULLs and reads back as a null Address.
    if (! (_cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIsoCode) && _cursor.isNull(_cursorIndexOfLocale))) {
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
    }  else  {
      _tmpAddress = null;
    }
    return new Location(_tmpId,_tmpTimezone,_tmpPriority,_tmpGeolocated,_tmpPosition,_tmpAddress,_tmpUpdatedAt);
  }
}
