package app.network;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Utility for building calendars from millisecond timestamps.
 */
public final class CalendarUtils {
    /**
     * Uses the default time zone and locale. The timestamp is in epoch milliseconds, so 0 is the
     * start of the epoch.
     */
    public static Calendar createCalendar(long timestamp) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }
}
