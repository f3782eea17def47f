package viewmodel

/**
 * Dispatched by the dashboard cards; the dashboard's ScreenEventObserver (kind 1) navigates by
 * [type].
 */
data class NavigationEvent(val type: NavigationAction)
