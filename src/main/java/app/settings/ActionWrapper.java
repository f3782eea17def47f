/*
 * Wraps a single Action as an Effect and keeps it in the final action field.
 */
package app.settings;

import app.actions.Action;
import app.effects.Effect;

public final class ActionWrapper extends Effect {
    public final Action action;

    public ActionWrapper(Action action) {
        this.action = action;
    }
}
