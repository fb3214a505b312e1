package app.clean.dao;

import android.database.Cursor;

import app.clean.entity.FileCacheInfo;

import d.r.D;
import d.r.F;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads table fpiac; the cursor is closed before the method returns or throws.
 */
public final class FileCacheDaoImpl implements FileCacheDao {
  public final D __db;

  public FileCacheDaoImpl(final D __db) {
    this.__db = __db;
  }

  public List<FileCacheInfo> getAll() {
    final String _sql = "SELECT * FROM fpiac";
    final F _statement = F.a(_sql, 0);
    __db.b();
    final Cursor _cursor = a.a.a.a_2.a(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, so the table's column order does not matter.
      final int _cursorIndexOfId = a.a.a.a_2.a(_cursor, "id");
      final int _cursorIndexOfAppName = a.a.a.a_2.a(_cursor, "app_name");
      final int _cursorIndexOfFilePath = a.a.a.a_2.a(_cursor, "file_path");
      final int _cursorIndexOfPackageName = a.a.a.a_2.a(_cursor, "package_name");
      // Presized to the row count; an empty table yields an empty list, not null.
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
        // A NULL file_path gives a null filePath.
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
      // Runs on every exit path, including a throw inside the loop.
      _cursor.close();
      _statement.b();;
    }
  }
}
