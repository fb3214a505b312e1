/*
 * Defines a keyed store of cached scan results: getEntry looks up a CacheEntry by its cache key,
 * and saveEntry stores one under a key. CacheEntry is a plain mutable record of one app's scan
 * outcome. The filters in cloud.dralafen.filter read its applicationVersion, ttl, cloudCacheTime
 * and tclCloudResult to decide whether a stored entry may still be used.
 */
package cloud.dralafen;

public interface CacheStore {

    class CacheEntry{

        /**
         * 应用的包名
         */
        public String packageName;

        /**
         *  本地缓存KEY
         */
        public String cacheKey;
        public String appName;
        public String applicationVersion;
        public int scanState;
        public int versionCode;
        /**
         * Kept as a string, but FreshTimeFilter parses it with Long.valueOf, so it must hold a
         * decimal long; a null or non-numeric value throws there.
         */
        public String ttl;
        /**
         * FreshTimeFilter adds this to ttl to get the expiry instant in milliseconds.
         */
        public String cloudCacheTime = "86400000";
        public String publicSourceDir;

        public String virusName;
        public String virusDescription;
        public int from;

        public int typeInt = -10000;
        public String type;

        public int riskLevel = -10001;
        /**
         * Starts at -1, which TclCloudResultFilter discards, so an entry is only usable once this
         * is set to something other than -1 or 2.
         */
        public int tclCloudResult = -1;
        public int avengineCloudResult = -1;
        public String tclHash;
        public String suggest;
        public String descriptionIds;

        @Override
        public String toString() {
            return "CacheEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", cacheKey='" + cacheKey + '\'' +
                    ", appName='" + appName + '\'' +
                    ", applicationVersion='" + applicationVersion + '\'' +
                    ", scanState=" + scanState +
                    ", ttl='" + ttl + '\'' +
                    ", virusName='" + virusName + '\'' +
                    ", virusDescription='" + virusDescription + '\'' +
                    ", from=" + from +
                    ", typeInt=" + typeInt +
                    ", type='" + type + '\'' +
                    ", risk_level=" + riskLevel +
                    ", tclHash='" + tclHash + '\'' +
                    ", suggest='" + suggest + '\'' +
                    ", description_ids='" + descriptionIds + '\'' +
                    ", versionCode=" + versionCode +
                    ", tcl_cloud_result=" + tclCloudResult +
                    ", avengine_cloud_result=" + avengineCloudResult +
                    ", cloud_dralafen_time='" + cloudCacheTime + '\'' +
                    ", publicSourceDir='" + publicSourceDir + '\'' +
                    '}';
        }
    }

     CacheEntry getEntry(String cacheKey);

     Object saveEntry(String cacheKey,CacheEntry entry);

}
