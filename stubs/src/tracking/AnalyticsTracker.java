package tracking;

/**
 * Stand-in for the analytics SDK's tracker, which can't be had here: it holds its settings and
 * sends nothing.
 */
public final class AnalyticsTracker {
    public final TrackingService service;
    public final TrackerConfig config;

    public AnalyticsTracker(TrackingService service, TrackerConfig config) {
        this.service = service;
        this.config = config;
    }
}
