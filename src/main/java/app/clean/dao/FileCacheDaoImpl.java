/*
 * Loads every row of the fpiac table through a Room database into FileCacheInfo objects. getAll
 * acquires a pooled statement and checks that no suspending transaction is active. It then maps
 * the cursor row by row, and a finally block closes the cursor and releases the statement. The
 * database from the constructor is the only shared state.
 */
package app.clean.dao;

import android.database.Cursor;

import app.clean.entity.FileCacheInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class FileCacheDaoImpl implements FileCacheDao {
  /**
   * Database the query runs against, fixed at construction.
   */
  public final RoomDatabase __db;

  public FileCacheDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns one FileCacheInfo per row in cursor order, setting filePath, the entity's only field;
   * an empty table gives an empty list.
   */
  public List<FileCacheInfo> getAll() {
    final String _sql = "SELECT * FROM fpiac";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All four column indexes are resolved once; if the table lacks any of them,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final List<FileCacheInfo> _result = new ArrayList<FileCacheInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileCacheInfo _item;
        _item = new FileCacheInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpFilePath;
        // A NULL file_path becomes a null filePath.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.filePath = _tmpFilePath;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block covers both a normal return and exceptions from the mapping loop.
      _cursor.close();
      _statement.release();
    }
  }
}
