package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the e-mail login request: kind 0 gets the error, kind 1 the signed-in user.
 */
public final class LoginResultHandler implements Function1<Object, Unit> {
    public final AuthResults component;
    public final int kind;

    public LoginResultHandler(AuthResults component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind == 0) {
            this.component.onSignUpError((Throwable) value);
        } else {
            this.component.onSignUpSuccess(value);
        }
        return Unit.INSTANCE;
    }
}
