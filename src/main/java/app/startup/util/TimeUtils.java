/*
 * Date helpers: whether a time falls on the same calendar day as now, and elapsed time in units
 * the caller chooses.
 */
package app.startup.util;

import java.util.Calendar;

public class TimeUtils {
    public static boolean isToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Compares year and day of year in the default time zone.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The time from start until now, counted in whole units of unitMs.
     */
    public static Span span(long start, int unitMs) {
        // Integer division truncates, so 90 minutes with a unit of 3600000 gives 1; a unitMs of
        // zero throws ArithmeticException.
        return new Span((System.currentTimeMillis() - start) / unitMs);
    }

    public static class Span {
        public final long day;

        public Span(long day) {
            this.day = day;
        }
    }
}
