/*
 * Action with no data; INSTANCE is the one shared object to dispatch.
 */
package app.settings;

import app.actions.Action;

public final class LoadProfile extends Action {
    public static final LoadProfile INSTANCE = new LoadProfile();
}
