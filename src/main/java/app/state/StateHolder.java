/*
 * A BaseState whose final source is always Closed.INSTANCE, assigned in its only constructor.
 */
package app.state;

import base.BaseState;

import source.StateSource;

public final class StateHolder extends BaseState {
    public final StateSource source;

    public StateHolder() {
        super();
        Closed closed = Closed.INSTANCE;
        this.source = closed;
    }
}
