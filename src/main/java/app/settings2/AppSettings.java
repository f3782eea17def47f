/*
 * Immutable settings value holding an expiry time, app and session data, and refresh and retry
 * tuning. CacheSettingsTask reads expiresAt from it when it writes settings to the cache file.
 */
package app.settings2;

import appdata.AppInfo;

import crashdata.SessionData;

public final class AppSettings {
    public final long expiresAt;
    public final AppInfo appInfo;
    public final SessionData sessionData;
    public final double refreshRate;
    public final double retryDelay;
    public final int retryCount;

    public AppSettings(long expiresAt, AppInfo appInfo, SessionData sessionData, double refreshRate, double retryDelay, int retryCount) {
        this.expiresAt = expiresAt;
        this.appInfo = appInfo;
        this.sessionData = sessionData;
        this.refreshRate = refreshRate;
        this.retryDelay = retryDelay;
        this.retryCount = retryCount;
    }
}
