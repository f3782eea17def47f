/*
 * Forwards an intent result, together with the callback given at construction, to the owning
 * ResultDispatcher's handleResult.
 */
package app.booking;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ResultCallback;

import checks.ArgumentValidator;

import intents.IntentResultListener;

import listeners.ResultListener;

public final class ResultHandler implements IntentResultListener {
    @NonNull
    public final ResultDispatcher owner;

    @NonNull
    public final ResultCallback callback;

    /**
     * The listener is stored in a ResultCallback field, which compiles only because ResultListener
     * is a subtype of ResultCallback.
     */
    public ResultHandler(
        @NonNull final ResultDispatcher owner,
        @NonNull final ResultListener callback
    ) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(
        @Nullable final Intent data,
        final int resultCode
    ) {
        ArgumentValidator.requireParameter(owner, "this$0");
        // The result code goes first, then the possibly null data, then the stored callback.
        owner.handleResult(resultCode, data, callback);
    }
}
