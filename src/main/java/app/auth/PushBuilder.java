package app.auth;

import app.state2.StatefulViewModel;

/**
 * State of the onboarding slides: they show fixed pages and keep nothing else.
 */
public final class PushBuilder extends StatefulViewModel {
}
