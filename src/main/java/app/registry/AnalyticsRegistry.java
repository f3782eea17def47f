/*
 * Holds one shared AnalyticsService, created on class initialization.
 */
package app.registry;

import services.AnalyticsService;

public abstract class AnalyticsRegistry {

    public static final AnalyticsService instance = new AnalyticsService();
}
