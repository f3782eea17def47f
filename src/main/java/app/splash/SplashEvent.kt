package app.splash

/**
 * Where the splash screen goes: the logged-in shell for a stored session (a user or a guest),
 * otherwise the logged-out one. ScreenEventObserver kind 9 branches on the type's ordinal.
 */
class SplashEvent(val type: Type) {
    enum class Type { AUTH_NAVIGATION, NAVIGATION }
}
