/*
 * Gives list items without an identifier unique negative ones from a counter kept by each
 * assigner.
 */
package ui.adapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.collections.IdentifierDistributor;

import app.items.BaseListItem;

public final class IdentifierAssigner implements IdentifierDistributor {
    /**
     * decrementAndGet lowers the counter before returning it, so the first id handed out is -3 and
     * later ones are -4, -5 and so on, never reaching the -1 marker.
     */
    public final AtomicLong nextId = new AtomicLong(-2L);

    // Items without an identifier get negative ones, counting down.
    @Override
    public final List assignIdentifiers(List identifiables) {
        int size = identifiables.size();
        for (int i = 0; i < size; i++) {
            BaseListItem baseListItem = (BaseListItem) identifiables.get(i);
            if (baseListItem.identifier == -1L) {
                baseListItem.identifier = nextId.decrementAndGet();
            }
        }
        // The same list is returned, with its items changed in place.
        return identifiables;
    }
}
