package app.auth.login;

import java.util.Calendar;

import app.network.CalendarUtils;

public final class TokenUtils {
  // Returns true when the given time (in seconds) lies within the next 72 hours.
  public static final boolean isExpiringSoon(long timeInSeconds) {
    Calendar tokenTimestamp = CalendarUtils.createCalendar(timeInSeconds * 1000L);
    Calendar soonCalendar = Calendar.getInstance();
    soonCalendar.add(Calendar.HOUR_OF_DAY, 72);
    return tokenTimestamp.before(soonCalendar);
  }
}
