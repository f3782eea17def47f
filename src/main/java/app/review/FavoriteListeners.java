package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a favourite request that went through does (ON_ADD for an add, ON_REMOVE for a remove):
 * nothing more, since the row was redrawn at the click.
 */
public final class FavoriteListeners implements Function1<Object, Unit> {
    public static final FavoriteListeners ON_ADD = new FavoriteListeners(0);
    public static final FavoriteListeners ON_REMOVE = new FavoriteListeners(1);

    public final int kind;

    public FavoriteListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
