/*
 * A screen event whose single mutable flag tells the screen whether to show loading.
 */
package app.message;

import events.ScreenEvent;

public final class ShowLoading extends ScreenEvent {
    /**
     * No constructor sets this flag, so a new event starts false; changing it after the event is
     * in a hash-based collection changes its hash.
     */
    public boolean loading;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoading)) {
            return false;
        }
        if (this.loading != ((ShowLoading) obj).loading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.loading);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowLoading(loading=" + this.loading + ")";
    }
}
