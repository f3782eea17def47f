package app.auth;

/**
 * Sent by the onboarding slides' buttons; the slides screen navigates to the target's screen.
 */
public final class AuthAction {
    public final AuthTarget type;

    public AuthAction(AuthTarget type) {
        this.type = type;
    }
}
