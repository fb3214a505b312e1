/*
 * Lists the categories of cleanup results, each with two string forms. getTypeName returns text
 * equal to the constant's name for use as a key. toString returns a Chinese label for display, so
 * printing or concatenating a constant shows the label, not the name.
 */
package app.clean.model2;

import java.io.Serializable;

/**
 * 清理类型枚举
 */

public enum CleanType implements Serializable {
    TYPE_CACHE,
    TYPE_AD,
    TYPE_OTHER,
    TYPE_MEMORY,
    TYPE_APK,
    TYPE_APK_INSTALLED, //已安装
    TYPE_APK_UNINSTALLED, //未安装
    TYPE_REMAIN_DATA,
    TYPE_APP_CACHE_IN_SYSTEM;

    /**
     * Each case returns the same text as name(); a constant added without a case here would return
     * an empty string.
     */
    public String getTypeName() {
        switch (this) {
            case TYPE_AD:
                return "TYPE_AD";
            case TYPE_APK:
                return "TYPE_APK";
            case TYPE_MEMORY:
                return "TYPE_MEMORY";
            case TYPE_OTHER:
                return "TYPE_OTHER";
            case TYPE_CACHE:
                return "TYPE_CACHE";
            case TYPE_REMAIN_DATA:
                return "TYPE_REMAIN_DATA";
            case TYPE_APK_INSTALLED:
                return "TYPE_APK_INSTALLED";
            case TYPE_APK_UNINSTALLED:
                return "TYPE_APK_UNINSTALLED";
            case TYPE_APP_CACHE_IN_SYSTEM:
                return "TYPE_APP_CACHE_IN_SYSTEM";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        // Labels are Chinese; for example, TYPE_APK maps to 安装包 (installation package). A constant
        // added without a case here would return null, and string concatenation would then show
        // "null".
        switch (this) {
            case TYPE_AD:
                return "广告垃圾";
            case TYPE_APK:
                return "安装包";
            case TYPE_MEMORY:
                return "内存加速";
            case TYPE_OTHER:
                return "其他垃圾";
            case TYPE_CACHE:
                return "缓存垃圾";
            case TYPE_REMAIN_DATA:
                return "卸载残留";
            case TYPE_APK_INSTALLED:
                return "已安装";
            case TYPE_APK_UNINSTALLED:
                return "未安装";
            case TYPE_APP_CACHE_IN_SYSTEM:
                return "应用缓存";
            default:
                return null;
        }
    }
}
