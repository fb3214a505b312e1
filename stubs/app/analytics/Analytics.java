/*
 * Stand-in for the analytics service, which can't be had here: each report is kept in memory
 * instead of being sent.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {
    public static final Analytics instance = new Analytics();
    public final List<Object[]> reports = new ArrayList<>();

    public static Analytics getInstance() {
        return instance;
    }

    public synchronized void reportUiShowWithTime(String page, String from, String entry, String source, long durationMs) {
        reports.add(new Object[]{page, from, entry, source, durationMs});
    }

    public synchronized void reportUiShow(String page, String from, String entry, String source) {
        reports.add(new Object[]{page, from, entry, source});
    }

    public synchronized void reportTest(Map<String, Object> values) {
        reports.add(new Object[]{values});
    }
}
