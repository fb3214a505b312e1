/*
 * Declares the three DAOs of the Room database that GarbageDataBase_Impl implements, where each
 * accessor returns a DAO that is created once and cached.
 */
package com.tz.clean.common.db;

import androidx.room.RoomDatabase;

import app.clean.dao.AppCacheDao;
import app.clean.dao.GarbageDao;
import app.clean.dao.VideoDao;

/**
 * The rule database clean_db.db; Room builds it as GarbageDataBase_Impl.
 */
public abstract class GarbageDataBase extends RoomDatabase {

    public abstract GarbageDao garbageDao();

    public abstract AppCacheDao appCacheDao();

    public abstract VideoDao videoDao();
}
