/*
 * A screen event that carries a list position and is compared, hashed and printed by that
 * position.
 */
package app.message;

import com.horcrux.svg.g1_2;

import events.ScreenEvent;

public final class DeleteMessage extends ScreenEvent {
    public final int position;

    public DeleteMessage(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMessage)) {
            return false;
        }
        if (this.position != ((DeleteMessage) obj).position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so position 3 hashes to 3 and equal positions
        // always collide.
        return Integer.hashCode(this.position);
    }

    @Override // java.lang.Object
    public final String toString() {
        return g1_2.h(new StringBuilder("DeleteMessage(position="), this.position, ")");
    }
}
