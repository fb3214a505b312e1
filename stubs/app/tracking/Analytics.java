/*
 * Stand-in for the tracking / attribution SDK's hub, which can't be had here: it sends nothing,
 * and keeps each event it is handed in memory.
 */
package app.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Analytics {
    public static Context context;
    public static Handler messageHandler;
    public static final AtomicBoolean msaDone = new AtomicBoolean(false);
    public static final List<Object[]> events = new ArrayList<>();

    public static synchronized void report(String event, Map data) {
        events.add(new Object[]{event, data});
    }

    public static synchronized void report(Map data) {
        events.add(new Object[]{"report", data});
    }

    public static synchronized void report(int code) {
        events.add(new Object[]{"report", code});
    }

    public static synchronized void log(String event, Map data) {
        events.add(new Object[]{event, data});
    }

    public static synchronized void onHomePressed() {
        events.add(new Object[]{"home"});
    }

    /** Returns the new event's number; nothing is sent. */
    public static synchronized long send(String key, JSONObject payload, int immediate) {
        events.add(new Object[]{key, payload, immediate});
        return events.size();
    }

    /** The installed packages' names. */
    public static JSONObject buildPkgInfo() throws Exception {
        JSONArray pkgs = new JSONArray();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            pkgs.put(info.packageName);
        }
        return new JSONObject().put("pkgs", pkgs);
    }
}
