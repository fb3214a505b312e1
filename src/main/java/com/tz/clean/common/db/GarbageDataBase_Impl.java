/*
 * Implements the Room database by hand around GarbageDatabaseCallback. createOpenHelper stores the
 * builder's callbacks and wraps a GarbageDatabaseCallback in a RoomOpenHelper. When the database
 * opens, that callback calls opened, which sets mDatabase and starts the invalidation tracker. The
 * tracker watches the tables fpiac, fpic, svp and aic, the same ones clearAllTables empties, and
 * the three DAOs are created lazily against this instance.
 */
package com.tz.clean.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.clean.dao.AppCacheDao;
import app.clean.dao.AppCacheDaoImpl;
import app.clean.dao.GarbageDao;
import app.clean.dao.GarbageDaoImpl;
import app.clean.dao.VideoDao;
import app.clean.dao.VideoDaoImpl;
import app.database.GarbageDatabaseCallback;

import java.util.HashMap;
import java.util.List;

/**
 * The class Room builds for GarbageDataBase: GarbageDatabaseCallback creates and checks the tables,
 * and each DAO is made on first use.
 */
public final class GarbageDataBase_Impl extends GarbageDataBase {

    /**
     * The builder's callbacks, called by GarbageDatabaseCallback.
     */
    public List<RoomDatabase.Callback> callbacks;

    private volatile GarbageDaoImpl _garbageDao;
    private volatile AppCacheDaoImpl _appCacheDao;
    private volatile VideoDaoImpl _videoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Stored before the open helper exists, so the callbacks are available to
        // GarbageDatabaseCallback whenever it runs.
        callbacks = configuration.callbacks;
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new GarbageDatabaseCallback(this, 1), "a454736c807fba284c52cc50981874ce");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    /**
     * Called by GarbageDatabaseCallback.onOpen.
     */
    public void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Both steps use the db that was just opened rather than opening it again, so this must
        // run only after the database is open.
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the four named tables are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "fpiac", "fpic", "svp", "aic");
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // Deletes rows only; the tables and their schema remain. The names come from a fixed list.
        for (String table : new String[]{"fpiac", "fpic", "svp", "aic"}) {
            _db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    @Override
    public GarbageDao garbageDao() {
        // volatile makes the created DAO visible to other threads. The check is not locked, so
        // concurrent first calls can each build a DAO, and the last one assigned is kept.
        if (_garbageDao == null) {
            _garbageDao = new GarbageDaoImpl(this);
        }
        return _garbageDao;
    }

    @Override
    public AppCacheDao appCacheDao() {
        if (_appCacheDao == null) {
            _appCacheDao = new AppCacheDaoImpl(this);
        }
        return _appCacheDao;
    }

    @Override
    public VideoDao videoDao() {
        if (_videoDao == null) {
            _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
    }
}
