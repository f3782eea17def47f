/*
 * A BaseState that wraps one ArgumentValidator value, such as the Loading or Unknown singletons.
 */
package app.state;

import base.BaseState;

import checks.ArgumentValidator;

public final class Failure extends BaseState {
    public final ArgumentValidator code;

    public Failure(ArgumentValidator code) {
        super();
        this.code = code;
    }
}
