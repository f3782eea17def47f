package app.message;

import events.ScreenEvent;

/**
 * Screen event carrying the error of a failed load and whether the screen still shows loading.
 */
public final class ErrorState extends ScreenEvent {
    public final Throwable error;
    public final boolean loading;

    public ErrorState(Throwable error, boolean loading) {
        this.error = error;
        this.loading = loading;
    }
}
