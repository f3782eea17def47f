package analytics;

import app.state2.StatefulViewModel;

/**
 * State of the splash view model (its navigator), bound to activity_splash as variable 4.
 */
public final class AnalyticsBuilder extends StatefulViewModel {
}
