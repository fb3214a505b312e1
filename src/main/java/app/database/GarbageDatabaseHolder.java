/*
 * Lazily builds one shared database named clean_db.db, seeded from the asset of the same name.
 * Double-checked locking on the holder class ensures the build runs once.
 */
package app.database;

import android.app.Application;

import app.cleanup.storage.AppUtils;
import com.tz.clean.common.db.GarbageDataBase;

import androidx.room.RoomDatabase;

public class GarbageDatabaseHolder
{
	/**
	 * volatile lets the unlocked first check see an instance that is fully built.
	 */
	public static volatile GarbageDataBase instance;

	public static GarbageDataBase getDatabase() {
		if (instance == null) {
			synchronized (GarbageDatabaseHolder.class) {
				if (instance == null) {
					Application application = AppUtils.getApplication();
					final String DB_NAME = "clean_db.db";
					if (DB_NAME.trim().length() == 0) {
						throw new IllegalArgumentException("Cannot build a database with null or empty name."
								+ " If you are trying to create an in memory database, use Room"
								+ ".inMemoryDatabaseBuilder");
					}
					RoomDatabase.Builder<GarbageDataBase> builder = new RoomDatabase.Builder(application
							, GarbageDataBase.class
							, DB_NAME);
					// createFromAsset seeds a new database file from the packaged asset named
					// clean_db.db.
					builder.createFromAsset(DB_NAME);
					instance = builder.build();
				}
			}
		}
		return instance;
	}
}
