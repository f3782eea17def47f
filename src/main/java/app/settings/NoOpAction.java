/*
 * Empty action kept as a single shared INSTANCE.
 */
package app.settings;

import app.actions.Action;

public final class NoOpAction extends Action {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
