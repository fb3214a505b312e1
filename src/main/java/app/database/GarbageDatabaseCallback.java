package app.database;

import android.database.Cursor;

import com.tz.clean.common.db.GarbageDataBase_Impl;

import d.r.D;
import d.r.E;
import d.r.b.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and checks the four tables fpiac, fpic, svp and aic for GarbageDataBase_Impl.
 */
public class GarbageDatabaseCallback extends E.a_2 {

    public final GarbageDataBase_Impl database;

    public GarbageDatabaseCallback(GarbageDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void b(d.t.a.b_2 db) {
        // Drops all four tables, then calls each entry of database.g in list order. A null list is
        // skipped, and the size is read once, so entries added during the loop are not called.
        db.b("DROP TABLE IF EXISTS `fpiac`");
        db.b("DROP TABLE IF EXISTS `fpic`");
        db.b("DROP TABLE IF EXISTS `svp`");
        db.b("DROP TABLE IF EXISTS `aic`");
        List<D.b_2> _callbacks = this.database.g;
        if (_callbacks != null) {
            for (int _i = 0, _size = this.database.g.size(); _i < _size; _i++) {
                this.database.g.get(_i).b(db);
            }
        }
    }

    @Override
    public void d(d.t.a.b_2 db) {
        final List<String> _keysToRemove = new ArrayList<>();
        // Trigger names are read into a list and the cursor is closed before any DROP runs against
        // sqlite_master.
        final Cursor _cursor = db.d("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (_cursor.moveToNext()) {
                _keysToRemove.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }
        for (String _curKey : _keysToRemove) {
            // Only triggers with the room_fts_content_sync_ prefix are dropped; all others stay.
            if (_curKey.startsWith("room_fts_content_sync_")) {
                db.b("DROP TRIGGER IF EXISTS " + _curKey);
            }
        }
    }

    @Override
    public void a(d.t.a.b_2 db) {
        // IF NOT EXISTS makes a repeat call leave existing tables and their rows alone.
        db.b("CREATE TABLE IF NOT EXISTS `fpiac` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `fpic` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `garbage_name` TEXT, `garbage_type` TEXT, `package_name` TEXT, `root_path` TEXT, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `svp` (`id` INTEGER NOT NULL, `app_name` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS `aic` (`id` INTEGER NOT NULL, `app_name` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row, id 42, and overwrites any earlier
        // hash.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a454736c807fba284c52cc50981874ce')");
    }

    @Override
    public void c(d.t.a.b_2 db) {
    }

    /**
     * Checks fpiac, fpic, svp and aic in that order against the definitions below.
     */
    @Override
    public E.b_2 e(d.t.a.b_2 db) {
        // Each expected table must match its CREATE TABLE in a(): id is the INTEGER NOT NULL
        // primary key, the other columns are nullable TEXT, and there are no foreign keys or
        // indices. A column added in a() must also be added here, or the check fails.
        final HashMap<String, b_2.a_2> _columnsFpiac = new HashMap<String, b_2.a_2>(4);
        _columnsFpiac.put("id", new b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFpiac.put("app_name", new b_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsFpiac.put("file_path", new b_2.a_2("file_path", "TEXT", false, 0, null, 1));
        _columnsFpiac.put("package_name", new b_2.a_2("package_name", "TEXT", false, 0, null, 1));
        final HashSet<b_2.b_3> _foreignKeysFpiac = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesFpiac = new HashSet<b_2.d_2>(0);
        final b_2 _infoFpiac = new b_2("fpiac", _columnsFpiac, _foreignKeysFpiac, _indicesFpiac);
        final b_2 _existingFpiac = b_2.a(db, "fpiac");
        // Returns at the first mismatching table with both the expected and the found dump; later
        // tables are not checked.
        if (!_infoFpiac.equals(_existingFpiac)) {
            return new E.b_2(false, "fpiac(com.tz.clean.common.db.entity.GarbageFilePathApk)."
                    + "\n Expected:\n" + _infoFpiac + "\n"
                    + " Found:\n" + _existingFpiac);
        }
        final HashMap<String, b_2.a_2> _columnsFpic = new HashMap<String, b_2.a_2>(7);
        _columnsFpic.put("id", new b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFpic.put("app_name", new b_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("file_path", new b_2.a_2("file_path", "TEXT", false, 0, null, 1));
        _columnsFpic.put("garbage_name", new b_2.a_2("garbage_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("garbage_type", new b_2.a_2("garbage_type", "TEXT", false, 0, null, 1));
        _columnsFpic.put("package_name", new b_2.a_2("package_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("root_path", new b_2.a_2("root_path", "TEXT", false, 0, null, 1));
        final HashSet<b_2.b_3> _foreignKeysFpic = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesFpic = new HashSet<b_2.d_2>(0);
        final b_2 _infoFpic = new b_2("fpic", _columnsFpic, _foreignKeysFpic, _indicesFpic);
        final b_2 _existingFpic = b_2.a(db, "fpic");
        if (!_infoFpic.equals(_existingFpic)) {
            return new E.b_2(false, "fpic(com.tz.clean.common.db.entity.GarbageFilePath)."
                    + "\n Expected:\n" + _infoFpic + "\n"
                    + " Found:\n" + _existingFpic);
        }
        final HashMap<String, b_2.a_2> _columnsSvp = new HashMap<String, b_2.a_2>(3);
        _columnsSvp.put("id", new b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSvp.put("app_name", new b_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsSvp.put("path", new b_2.a_2("path", "TEXT", false, 0, null, 1));
        final HashSet<b_2.b_3> _foreignKeysSvp = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesSvp = new HashSet<b_2.d_2>(0);
        final b_2 _infoSvp = new b_2("svp", _columnsSvp, _foreignKeysSvp, _indicesSvp);
        final b_2 _existingSvp = b_2.a(db, "svp");
        if (!_infoSvp.equals(_existingSvp)) {
            return new E.b_2(false, "svp(com.tz.clean.common.db.entity.GarbageFilePathShortVideo)."
                    + "\n Expected:\n" + _infoSvp + "\n"
                    + " Found:\n" + _existingSvp);
        }
        final HashMap<String, b_2.a_2> _columnsAic = new HashMap<String, b_2.a_2>(3);
        _columnsAic.put("id", new b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAic.put("app_name", new b_2.a_2("app_name", "TEXT", false, 0, null, 1));
        _columnsAic.put("package_name", new b_2.a_2("package_name", "TEXT", false, 0, null, 1));
        final HashSet<b_2.b_3> _foreignKeysAic = new HashSet<b_2.b_3>(0);
        final HashSet<b_2.d_2> _indicesAic = new HashSet<b_2.d_2>(0);
        final b_2 _infoAic = new b_2("aic", _columnsAic, _foreignKeysAic, _indicesAic);
        final b_2 _existingAic = b_2.a(db, "aic");
        if (!_infoAic.equals(_existingAic)) {
            return new E.b_2(false, "aic(com.tz.clean.common.db.entity.GarbageAppInfo)."
                    + "\n Expected:\n" + _infoAic + "\n"
                    + " Found:\n" + _existingAic);
        }
        // Reached only when all four tables match.
        return new E.b_2(true, null);
    }
}
