/*
 * Plain holder pairing a package name with an app name, filled by AppCacheDaoImpl.
 */
package app.clean.entity;

public class AppCacheInfo {
    public String packageName;

    public String appName;
}
