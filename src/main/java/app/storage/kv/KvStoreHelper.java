/*
 * Static long get and put that reach MMKV by casting store, so store must hold an MmkvKvStore.
 */
package app.storage.kv;

/**
 * @desc: KV存储引擎工具类
 */
public class KvStoreHelper {

	public static KvStore store = new MmkvKvStore();

	public static long getLong(String key, long defaultValue) {
		return ((MmkvKvStore) store).mmkv.getLong(key, defaultValue);
	}

	public static void putLong(String key, long value) {
		((MmkvKvStore) store).mmkv.putLong(key, value);
	}

}
