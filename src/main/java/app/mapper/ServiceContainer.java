package app.mapper;

import app.collections.UserMapper;

import checks.ArgumentValidator;

import itemadapter.DimensionSpec;

import listeners.ViewAttachListener;

import reservation.ButtonClickListener;

import services.RegistrationService;
import services.SessionService;
import services.UserService;

import sessiondata.Session;

/**
 * Fields are final and set once; only the services below are required non-null.
 */
public final class ServiceContainer {
    public final ButtonClickListener authenticator;
    public final ViewAttachListener preferences;
    public final UserMapper cache;
    public final DimensionSpec tracker;
    public final SessionService sessionService;
    public final UserService userService;
    public final RegistrationService registrationService;

    public ServiceContainer(
            Session session,
            ButtonClickListener authenticator,
            ViewAttachListener preferences,
            UserMapper cache,
            DimensionSpec tracker,
            SessionService sessionService,
            UserService userService,
            RegistrationService registrationService) {
        // Only session and the three services are checked; authenticator, preferences, cache and
        // tracker may be null.
        ArgumentValidator.checkParameter(session, "session");
        ArgumentValidator.checkParameter(sessionService, "sessionService");
        ArgumentValidator.checkParameter(userService, "userService");
        ArgumentValidator.checkParameter(registrationService, "registrationService");
        this.authenticator = authenticator;
        this.preferences = preferences;
        this.cache = cache;
        this.tracker = tracker;
        this.sessionService = sessionService;
        this.userService = userService;
        this.registrationService = registrationService;
    }
}
