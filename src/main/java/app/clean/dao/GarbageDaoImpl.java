/*
 * Loads every row of the fpic table through a Room database into GarbageInfo objects. getAll
 * acquires a pooled statement with no bind arguments and checks that no suspending transaction is
 * active. It resolves seven column indexes once, then builds one object per row. A finally block
 * releases the cursor and the statement whatever happens. The database passed to the constructor
 * is the only state the class keeps.
 */
package app.clean.dao;

import android.database.Cursor;

import app.clean.entity.GarbageInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class GarbageDaoImpl implements GarbageDao {
  /**
   * Database the query runs against, fixed at construction.
   */
  public final RoomDatabase __db;

  public GarbageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns items in cursor order, each with filePath, garbageName, garbageType and packageName
   * set; an empty table gives an empty list, never null.
   */
  public List<GarbageInfo> getAll() {
    final String _sql = "SELECT * FROM fpic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up the seven indexes before the loop keeps the per-row work to plain positional
      // reads; a missing column throws IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfGarbageName = CursorUtil.getColumnIndexOrThrow(_cursor, "garbage_name");
      final int _cursorIndexOfGarbageType = CursorUtil.getColumnIndexOrThrow(_cursor, "garbage_type");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfRootPath = CursorUtil.getColumnIndexOrThrow(_cursor, "root_path");
      // Capacity equals the row count, so adding every row needs no regrowth.
      final List<GarbageInfo> _result = new ArrayList<GarbageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GarbageInfo _item;
        _item = new GarbageInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.filePath = _tmpFilePath;
        final String _tmpGarbageName;
        // Every string column follows the same rule: SQL NULL maps to null, and any other value is
        // read as text.
        if (_cursor.isNull(_cursorIndexOfGarbageName)) {
          _tmpGarbageName = null;
        } else {
          _tmpGarbageName = _cursor.getString(_cursorIndexOfGarbageName);
        }
        _item.garbageName = _tmpGarbageName;
        final String _tmpGarbageType;
        if (_cursor.isNull(_cursorIndexOfGarbageType)) {
          _tmpGarbageType = null;
        } else {
          _tmpGarbageType = _cursor.getString(_cursorIndexOfGarbageType);
        }
        _item.garbageType = _tmpGarbageType;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.packageName = _tmpPackageName;
        final String _tmpRootPath;
        if (_cursor.isNull(_cursorIndexOfRootPath)) {
          _tmpRootPath = null;
        } else {
          _tmpRootPath = _cursor.getString(_cursorIndexOfRootPath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after a return or an exception, so the cursor is closed and the statement goes back
      // to Room's pool once.
      _cursor.close();
      _statement.release();
    }
  }
}
