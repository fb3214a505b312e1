/*
 * Stores string settings in a content provider whose base URI comes from the VirusScanQueue
 * singleton. Reads call ContentResolver.getType on the base URI plus "/" plus the key, and writes
 * insert config_key and config_value at the base URI. One shared instance, built from the first
 * context it is given, holds the application's resolver, and the long and boolean setters store
 * their values as text.
 */
package app.config;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.virus.scan.VirusScanQueue;

public class ConfigStore {
    public static volatile ConfigStore configStore;
    public ContentResolver resolver = null;

    public final String getValue(String str) {
        try {
            return resolver.getType(Uri.parse(VirusScanQueue.SingletonHolder.INSTANCE.getCleanUriString() + "/" + str));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is logged and becomes null, so every caller has to handle a null
            // value.
            return null;
        }
    }

    public final void putValue(String key, String value) {
        try {
            ContentValues values = new ContentValues();
            values.put("config_key", key);
            values.put("config_value", value);
            resolver.insert(Uri.parse(VirusScanQueue.SingletonHolder.INSTANCE.getCleanUriString()), values);
        } catch (Exception unused) {
        }
    }

    public ConfigStore(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
    }

    public static ConfigStore getInstance(Context context) {
        if (configStore == null) {
            synchronized (ConfigStore.class) {
                if (configStore == null) {
                    configStore = new ConfigStore(context);
                }
            }
        }
        return configStore;
    }

    public void putLong(String key, long value) {
        putValue(key, value + "");
    }

    public void putBoolean(String key, Boolean value) {
        // A null Boolean is stored as the text null, because string concatenation turns it into
        // that word.
        putValue(key, value + "");
    }
}
