package tracking;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's process-wide entry point, which can't be had here. It only
 * keeps the application context the app reads its package name from.
 */
public final class TrackingService {
    private static TrackingService instance;
    public final Context context;

    private TrackingService(Context context) {
        this.context = context;
    }

    public static synchronized TrackingService getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingService(context.getApplicationContext());
        }
        return instance;
    }
}
