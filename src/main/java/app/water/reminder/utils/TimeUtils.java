/*
 * Computes local wall-clock times with Calendar in the default time zone. It can give today at a
 * given hour and minute, move a time onto today, or move a time one day ahead.
 */
package app.water.reminder.utils;

import java.util.Calendar;

public class TimeUtils {

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** Today at hour:minute. */
    public static long getTodayTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The same time of day, today. */
    public static long toToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Only the date fields are replaced, so the hour, minute, second and millisecond of millis
        // stay as they were.
        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /** The same time of day, one day later. */
    public static long toNextDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Adding to DAY_OF_MONTH rolls over month and year ends. It keeps the wall-clock time
        // across daylight-saving changes.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
