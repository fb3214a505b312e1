package app.storage.kv;

/**
 * @desc: 键值对存储引擎接口
 */
public interface KvStore {

}
