/*
 * An immutable holder that bundles session-related collaborators: an authenticator, preferences, a
 * cache, a tracker, and the auth, users and account services. A caller gets all of them from one
 * object instead of passing each separately.
 */
package app.mapper;

import app.collections.UserMapper;

import checks.ArgumentValidator;

import itemadapter.DimensionSpec;

import app.listener.ViewAttachListener;

import reservation.ButtonClickListener;

import api.AccountService;
import api.AuthService;
import api.UsersService;

import session.HttpClient;

public final class ServiceContainer {
    public final ButtonClickListener authenticator;
    public final ViewAttachListener preferences;
    public final UserMapper cache;
    public final DimensionSpec tracker;
    public final AuthService sessionService;
    public final UsersService userService;
    public final AccountService registrationService;

    public ServiceContainer(
            HttpClient session,
            ButtonClickListener authenticator,
            ViewAttachListener preferences,
            UserMapper cache,
            DimensionSpec tracker,
            AuthService sessionService,
            UsersService userService,
            AccountService registrationService) {
        // Four arguments go through checkParameter. authenticator, preferences, cache and tracker
        // are stored without it.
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
