package app.handlers;

import app.restorepassword.RestoreCompleted;
import app.restorepassword.RestoreEvent;

import emailform.LocaleRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callbacks chosen by kind. 13: the restore-password e-mail was sent, so the screen
 * shows restore_success and leaves.
 */
public final class ErrorHandler implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 13:
                ((LocaleRepository) this.target).dispatch(new RestoreEvent(RestoreCompleted.INSTANCE));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
