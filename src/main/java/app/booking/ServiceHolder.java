/*
 * Keeps the PayloadSender passed at construction as a public, final owner field.
 */
package app.booking;

import androidx.annotation.NonNull;

public final class ServiceHolder {
    @NonNull
    public final PayloadSender owner;

    public ServiceHolder(
        @NonNull final PayloadSender fragment
    ) {
        owner = fragment;
    }
}
