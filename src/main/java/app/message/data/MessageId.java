/*
 * Holds one message id string, which goes through checkNotNull before it is stored.
 */
package app.message.data;

import checks.ArgumentValidator;

public final class MessageId {
    public final String id;

    public MessageId(String id) {
        ArgumentValidator.checkNotNull(id, "id");
        this.id = id;
    }
}
