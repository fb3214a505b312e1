/*
 * Mutable holder for an fpic row's path, names, type and package.
 */
package app.clean.entity;

public class GarbageInfo {

    public String filePath;

    public String garbageType;

    public String packageName;

    public String garbageName;
}
