package login;

/**
 * Base of the login screen's navigation targets that NavigationEvent carries to LoginObserver.
 */
public abstract class Navigation {
}
