/*
 * Builds the lookup address from the cloud.lookup.url system property and a path, returning null
 * when the property is unset or empty. The context and packageName arguments are not used.
 */
package config.url;

import android.content.Context;

import cloud.obverel.UrlData;

/**
 * Where the cloud lookup is: the base URL in the setting (system property) cloud.lookup.url,
 * plus the endpoint path. No setting, no URL: CloudEngine then sends nothing.
 */
public class UrlResolver {

    public static final String SETTING = "cloud.lookup.url";

    public static UrlData resolve(Context context, String packageName, String path) {
        String base = System.getProperty(SETTING);
        if (base == null || base.isEmpty()) {
            return null;
        }
        UrlData data = new UrlData();
        // key holds the bare path, without the base.
        data.key = path;
        // A base of a/b and a path of c give a/b/c. A base that ends in a slash gives a double
        // slash.
        data.url = base + "/" + path;
        return data;
    }
}
