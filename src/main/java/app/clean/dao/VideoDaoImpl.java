/*
 * Loads every row of the svp table through a Room database into VideoInfo objects that carry an
 * app name and a path. getAll takes a pooled statement and checks that no suspending transaction
 * is active. It then maps the cursor, and a finally block closes the cursor and releases the
 * statement.
 */
package app.clean.dao;

import android.database.Cursor;

import app.clean.entity.VideoInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class VideoDaoImpl implements VideoDao {
  public final RoomDatabase __db;

  public VideoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns one VideoInfo per row in cursor order; an empty table gives an empty list.
   */
  public List<VideoInfo> getAll() {
    final String _sql = "SELECT * FROM svp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      // The path column feeds VideoInfo.path; if the column is missing, this throws before any row
      // is read.
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<VideoInfo> _result = new ArrayList<VideoInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoInfo _item;
        _item = new VideoInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        _item.appName = _tmpAppName;
        final String _tmpPath;
        // A NULL path becomes a null field, so callers of getPath may receive null.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.path = _tmpPath;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
