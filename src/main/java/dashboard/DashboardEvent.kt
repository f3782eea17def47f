package dashboard

/**
 * Observed by the dashboard: [v] picks the activity mode that DashboardFragment sets (3 when true,
 * 1 when false).
 */
data class DashboardEvent(val v: Boolean)
