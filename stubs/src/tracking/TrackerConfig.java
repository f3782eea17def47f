package tracking;

/**
 * Stand-in for the analytics SDK's tracker settings, which can't be had here: the fields the app
 * sets before it creates its tracker.
 */
public final class TrackerConfig {
    public String apiUrl;
    public int siteId;
    public String trackerName;
    public String applicationBaseUrl;
}
