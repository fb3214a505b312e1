/*
 * Reads rows of the aic table through a Room database into AppCacheInfo objects, and looks up one
 * package name by app name. Both queries follow the same steps: acquire a pooled statement, bind
 * any argument, check that no suspending transaction is active, open a cursor and map it. A
 * finally block then closes the cursor and releases the statement. The database given to the
 * constructor is the only state, and both methods share it.
 */
package app.clean.dao;

import android.database.Cursor;

import app.clean.entity.AppCacheInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class AppCacheDaoImpl implements AppCacheDao {
  /**
   * Database that every query runs against; the constructor sets it once and it is never replaced.
   */
  public final RoomDatabase __db;

  public AppCacheDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every aic row in cursor order, copying appName and packageName onto each item; an
   * empty table gives an empty list, never null.
   */
  public List<AppCacheInfo> getAll() {
    final String _sql = "SELECT * FROM aic";
    // The second argument is the number of bind parameters, none here; the statement comes from
    // Room's pool, so the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction, where this blocking query is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; if the table lacks a column, this throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      // Presized to the row count so filling the list needs no regrowth.
      final List<AppCacheInfo> _result = new ArrayList<AppCacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppCacheInfo _item;
        _item = new AppCacheInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppName;
        // SQL NULL maps to a Java null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _item.appName = _tmpAppName;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.packageName = _tmpPackageName;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after a normal return and after any exception, so the cursor is closed and the pooled
      // statement returned in both cases.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns package_name from the first row the cursor yields whose app_name equals the argument.
   * It returns null when no row matches or that column is NULL. With rows (x, p1) and (x, p2),
   * asking for x gives whichever row SQLite returns first.
   */
  public String findPackageName(String appName) {
    final String _sql = "SELECT package_name FROM aic WHERE app_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1. A null name binds SQL NULL, and app_name = NULL is never
    // true in SQL, so such a call matches no row and returns null.
    int _argIndex = 1;
    if (appName == null) {
      // binding type 1: null
      _statement.bindNull(_argIndex);
    } else {
      // binding type 4: string
      _statement.bindString(_argIndex, appName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is package_name, the only column selected.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
}
