/*
 * Passes a registration request's outcome to an AuthResults. Kind 0 casts the value to Throwable
 * and hands it to onSignUpError. Every other kind hands the value unchanged to onSignUpSuccess.
 * Both paths return Unit.
 */
package registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import login.AuthResults;

/**
 * Callbacks of the registration request: kind 0 gets the error, kind 1 the registered user.
 */
public final class RegistrationResultCallback implements Function1<Object, Unit> {
    public final AuthResults controller;
    public final int kind;

    public RegistrationResultCallback(AuthResults controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Only 0 is tested, so any other kind counts as success, not just 1.
        if (this.kind == 0) {
            this.controller.onSignUpError((Throwable) value);
        } else {
            this.controller.onSignUpSuccess(value);
        }
        return Unit.INSTANCE;
    }
}
