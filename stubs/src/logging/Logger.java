package logging;

import android.util.Log;

/**
 * Stand-in for the crash reporter's logger, which can't be had here: it writes the exception to
 * the Android log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        Log.e("Logger", "Non-fatal exception", throwable);
    }
}
