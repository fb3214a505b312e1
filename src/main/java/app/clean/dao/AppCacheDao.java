/*
 * Empty interface implemented by AppCacheDaoImpl; it declares no methods itself.
 */
package app.clean.dao;

public interface AppCacheDao {
}
