package app.actions;

/**
 * Base of the settings screen's actions (load profile, change language, load children, no-op).
 */
public abstract class Action {
}
