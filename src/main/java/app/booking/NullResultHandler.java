/*
 * Forwards an intent result to the owning ResultDispatcher's handleResult with a null callback.
 */
package app.booking;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import intents.IntentResultListener;

import checks.ArgumentValidator;

public final class NullResultHandler implements IntentResultListener {
    @NonNull
    public final ResultDispatcher owner;

    public NullResultHandler(
        @NonNull final ResultDispatcher owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void onResult(
        @Nullable final Intent data,
        final int resultCode
    ) {
        ArgumentValidator.requireParameter(owner, "this$0");
        // The argument order flips here: the result code goes first, then the intent data, which
        // may be null.
        owner.handleResult(resultCode, data, null);
    }
}
