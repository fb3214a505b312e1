/*
 * Holder for one file path, filled by FileCacheDaoImpl.getAll from fpiac rows.
 */
package app.clean.entity;

public class FileCacheInfo {

    public String filePath;
}
