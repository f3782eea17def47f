package app.review;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a failed favourite request does (ON_ADD for an add, ON_REMOVE for a remove): it is logged,
 * and the row keeps the flag it was given at the click.
 */
public final class FavoriteCallbacks implements Function1<Throwable, Unit> {
    public static final FavoriteCallbacks ON_ADD = new FavoriteCallbacks(0);
    public static final FavoriteCallbacks ON_REMOVE = new FavoriteCallbacks(1);

    public final int kind;

    public FavoriteCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        Log.w("Favorites", kind == 0 ? "add failed" : "remove failed", error);
        return Unit.INSTANCE;
    }
}
