/*
 * KvStore backed by MMKV's default instance, held in a public field.
 */
package app.storage.kv;

import com.tencent.mmkv.MMKV;

/**
 * @desc: 腾讯的键值对存储引擎
 */
public class MmkvKvStore implements KvStore {

	public MMKV mmkv = MMKV.defaultMMKV();


}
