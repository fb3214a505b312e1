/*
 * Creates, checks and drops the four tables of the garbage database, and relays open, create and
 * destructive-migration events to the listeners in database.callbacks. createAllTables builds
 * fpiac, fpic, svp and aic plus room_master_table with a fixed identity hash. onValidateSchema
 * compares each live table with the expected layout, so the two methods must stay in step.
 * onPreMigrate removes the FTS content-sync triggers before a migration.
 */
package app.database;

import android.database.Cursor;

import com.tz.clean.common.db.GarbageDataBase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GarbageDatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * Supplies the listener list and receives the opened database in onOpen.
     */
    public final GarbageDataBase_Impl database;

    public GarbageDatabaseCallback(GarbageDataBase_Impl database, int version) {
        // Schema version handed to the base delegate.
        super(version);
        this.database = database;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops all four tables, then calls each entry of database.callbacks in list order. A
        // null list is skipped, and the size is read once, so entries added during the loop are
        // not called.
        db.execSQL("DROP TABLE IF EXISTS `fpiac`");
        db.execSQL("DROP TABLE IF EXISTS `fpic`");
        db.execSQL("DROP TABLE IF EXISTS `svp`");
        db.execSQL("DROP TABLE IF EXISTS `aic`");
        List<RoomDatabase.Callback> _callbacks = this.database.callbacks;
        if (_callbacks != null) {
            for (int _i = 0, _size = this.database.callbacks.size(); _i < _size; _i++) {
                this.database.callbacks.get(_i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Only notifies the listeners; createAllTables makes the tables themselves.
        List<RoomDatabase.Callback> _callbacks = this.database.callbacks;
        if (_callbacks != null) {
            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).onCreate(db);
            }
        }
    }

    /**
     * Hands the open database to GarbageDataBase_Impl, then calls each entry of database.callbacks.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.opened(db);
        List<RoomDatabase.Callback> _callbacks = this.database.callbacks;
        if (_callbacks != null) {
            for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        final List<String> _keysToRemove = new ArrayList<>();
        // The trigger names are all collected, and the cursor is closed, before any DROP runs. As
        // a result, sqlite_master is not changed while it is being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (_cursor.moveToNext()) {
                _keysToRemove.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }
        for (String _curKey : _keysToRemove) {
            // Only triggers with this prefix are dropped; any other trigger stays.
            if (_curKey.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + _curKey);
            }
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each table has id as an INTEGER NOT NULL primary key and otherwise nullable TEXT
        // columns. IF NOT EXISTS lets a rerun on an existing file pass without error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fpiac` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fpic` (`id` INTEGER NOT NULL, `app_name` TEXT, `file_path` TEXT, `garbage_name` TEXT, `garbage_type` TEXT, `package_name` TEXT, `root_path` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `svp` (`id` INTEGER NOT NULL, `app_name` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aic` (`id` INTEGER NOT NULL, `app_name` TEXT, `package_name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row, id 42, that stores the identity hash. INSERT OR
        // REPLACE overwrites that row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a454736c807fba284c52cc50981874ce')");
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected table must match its CREATE TABLE in createAllTables: id is the INTEGER
        // NOT NULL primary key, the other columns are nullable TEXT, and there are no foreign
        // keys or indices. A column added in createAllTables must also be added here, or the
        // check fails.
        final HashMap<String, TableInfo.Column> _columnsFpiac = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type, not-null flag, primary-key position (1 for id, 0
        // for the other columns), default value and creation source.
        _columnsFpiac.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFpiac.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsFpiac.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsFpiac.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFpiac = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFpiac = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFpiac = new TableInfo("fpiac", _columnsFpiac, _foreignKeysFpiac, _indicesFpiac);
        // TableInfo.read loads the live layout from the open database. A missing table, or any
        // column that differs in name, type, nullability or key position, makes equals false.
        final TableInfo _existingFpiac = TableInfo.read(db, "fpiac");
        // The first mismatch returns at once, naming the table and its entity and printing the
        // expected and found layouts; tables after it are not checked.
        if (!_infoFpiac.equals(_existingFpiac)) {
            return new RoomOpenHelper.ValidationResult(false, "fpiac(com.tz.clean.common.db.entity.GarbageFilePathApk)."
                    + "\n Expected:\n" + _infoFpiac + "\n"
                    + " Found:\n" + _existingFpiac);
        }
        // The seven fpic columns, in the same form as fpiac.
        final HashMap<String, TableInfo.Column> _columnsFpic = new HashMap<String, TableInfo.Column>(7);
        _columnsFpic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFpic.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsFpic.put("garbage_name", new TableInfo.Column("garbage_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("garbage_type", new TableInfo.Column("garbage_type", "TEXT", false, 0, null, 1));
        _columnsFpic.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsFpic.put("root_path", new TableInfo.Column("root_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFpic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFpic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFpic = new TableInfo("fpic", _columnsFpic, _foreignKeysFpic, _indicesFpic);
        final TableInfo _existingFpic = TableInfo.read(db, "fpic");
        if (!_infoFpic.equals(_existingFpic)) {
            return new RoomOpenHelper.ValidationResult(false, "fpic(com.tz.clean.common.db.entity.GarbageFilePath)."
                    + "\n Expected:\n" + _infoFpic + "\n"
                    + " Found:\n" + _existingFpic);
        }
        // Three svp columns, in which path stands where the other tables have package_name or
        // file_path.
        final HashMap<String, TableInfo.Column> _columnsSvp = new HashMap<String, TableInfo.Column>(3);
        _columnsSvp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSvp.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsSvp.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSvp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSvp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSvp = new TableInfo("svp", _columnsSvp, _foreignKeysSvp, _indicesSvp);
        final TableInfo _existingSvp = TableInfo.read(db, "svp");
        if (!_infoSvp.equals(_existingSvp)) {
            return new RoomOpenHelper.ValidationResult(false, "svp(com.tz.clean.common.db.entity.GarbageFilePathShortVideo)."
                    + "\n Expected:\n" + _infoSvp + "\n"
                    + " Found:\n" + _existingSvp);
        }
        // Three aic columns: id, app_name and package_name.
        final HashMap<String, TableInfo.Column> _columnsAic = new HashMap<String, TableInfo.Column>(3);
        _columnsAic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAic.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsAic.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAic = new TableInfo("aic", _columnsAic, _foreignKeysAic, _indicesAic);
        final TableInfo _existingAic = TableInfo.read(db, "aic");
        if (!_infoAic.equals(_existingAic)) {
            return new RoomOpenHelper.ValidationResult(false, "aic(com.tz.clean.common.db.entity.GarbageAppInfo)."
                    + "\n Expected:\n" + _infoAic + "\n"
                    + " Found:\n" + _existingAic);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
