package app.logging;

import android.util.Log;

/**
 * The app's logger: every line goes to android.util.Log under one tag. A message is formatted only
 * when arguments are given, so text holding % (SQL, URLs) is logged as it is.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    private static final String TAG = "ConsumerVpn";

    private Logger() {
    }

    public void log(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public void error(Throwable throwable, String format, Object... args) {
        Log.e(TAG, format(format, args), throwable);
    }

    private static String format(String format, Object[] args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}
