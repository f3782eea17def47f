/*
 * Wraps the id used to request one message's detail; the id goes through checkNotNull before it is
 * stored.
 */
package app.message.data;

import checks.ArgumentValidator;

public final class MessageDetailId {
    public final String id;

    public MessageDetailId(String id) {
        ArgumentValidator.checkNotNull(id, "id");
        this.id = id;
    }
}
