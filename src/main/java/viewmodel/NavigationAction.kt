package viewmodel

/**
 * Where a dashboard card leads. ScreenEventObserver branches on the ordinal: 0 opens the
 * favourite services, 1 the service search.
 */
enum class NavigationAction {
    GO_TO_FAVORITES,
    GO_TO_SEARCH
}
