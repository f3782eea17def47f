package app.auth;

/**
 * Where a tap on the onboarding slides leads. ScreenEventObserver kind 8 branches on the ordinal:
 * 0 opens the registration, 1 the login.
 */
public enum AuthTarget {
    GO_TO_REGISTRATION,
    GO_TO_LOGIN
}
