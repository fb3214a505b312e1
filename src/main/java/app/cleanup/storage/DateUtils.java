/*
 * Turns millisecond timestamps into whole-day numbers and counts calendar days between two
 * instants. The index methods apply a fixed +8 hour offset from UTC, while getDayDifference uses
 * Calendar in the device's default time zone.
 */
package app.cleanup.storage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    private static final long ONE_HOUR_SECONDS = 60 * 60;

    private static final long ONE_MILLIS_SECONDS = 1000;

    /**
     * 3,600,000 ms in one hour.
     */
    private static final long MILLIS_ONE_HOUR_SECONDS = ONE_MILLIS_SECONDS * ONE_HOUR_SECONDS;

    private static ThreadLocal<SimpleDateFormat> simpleDateFormatThreadLocal = new ThreadLocal<>();

    private static final String TAG = DateUtils.class.getSimpleName();

    public static int getTodayIndex() {
        long time = (System.currentTimeMillis() + MILLIS_ONE_HOUR_SECONDS * 8) / ONE_MILLIS_SECONDS / ONE_HOUR_SECONDS / 24;
        return (int) time;
    }

    /**
     * Example: 57,600,000 ms plus 28,800,000 is 86,400,000, exactly one day, so the index is 1;
     * one millisecond earlier gives 0.
     */
    public static int getDayIndex(long milliseconds) {
        milliseconds += MILLIS_ONE_HOUR_SECONDS * 8;
        return (int) (milliseconds / ONE_MILLIS_SECONDS / ONE_HOUR_SECONDS / 24);
    }

    /**
     * Returns calendar days from the second instant to the first, positive when the first is
     * later. Example: day 2 of a year against day 365 of the preceding 365-day year gives 2 - 365
     * = -363, then +365 = 2.
     */
    public static int getDayDifference(long milliseconds1, long milliseconds2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(milliseconds2);
        int yearDiff = calendar.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
        int dayOfYearDiff = calendar.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR);
        if (yearDiff > 0) {
            // Adds the length of each year from the earlier date's year to the year before the later's.
            for (int i = 0; i < yearDiff; i++, calendar2.add(Calendar.YEAR, 1)) {
                dayOfYearDiff += calendar2.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        } else if (yearDiff < 0) {
            // When the first date falls in an earlier year, its calendar is advanced instead and
            // the length of each of its years is subtracted, giving a negative result.
            for (int i = 0; i > yearDiff; i--, calendar.add(Calendar.YEAR, 1)) {
                dayOfYearDiff -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        }
        return dayOfYearDiff;
    }
}
