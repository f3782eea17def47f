/*
 * Android Filter for one item section that saves a snapshot of the section's items when filtering
 * starts and hands results back for the section to adopt. performFiltering picks the result list
 * and resets every extension of the bound adapter. publishResults reassigns identifiers, resets
 * the extensions again, copies the result into subItems and reports the difference as changed,
 * inserted and removed ranges. originalItems is the state shared between runs: it is set on the
 * first non-empty constraint and cleared when an empty constraint restores it.
 */
package itemadapter;

import android.widget.Filter;

import arraymap.ValueCollection;
import arraymap.ValueIterator;

import checks.ArgumentValidator;

import collections.ExtensionHolder;
import collections.FastAdapterBase;

import extensions.Extension;

import ui.adapter.ExpandableItemWrapper;
import ui.adapter.ItemWrapperBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemFilter extends Filter {
    public final AbstractItemAdapter itemAdapter;
    /**
     * Null while no filter is active; otherwise the items as they were before filtering began.
     */
    public ArrayList originalItems;

    public ItemFilter(AbstractItemAdapter abstractItemAdapter) {
        ArgumentValidator.checkNotNullParameter(abstractItemAdapter, "itemAdapter");
        this.itemAdapter = abstractItemAdapter;
    }

    // The current items are the result; the saved originals come back once the constraint is empty.
    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // With no snapshot and an empty or null constraint there is nothing to restore, so values
        // stays null and publishResults does nothing.
        if (this.originalItems != null || (charSequence != null && charSequence.length() != 0)) {
            AbstractItemAdapter abstractItemAdapter = this.itemAdapter;
            FastAdapterBase fastAdapterBase = abstractItemAdapter.adapter;
            if (fastAdapterBase != null) {
                Collection values = fastAdapterBase.extensions.values();
                ArgumentValidator.checkNotNullValue(values, "extensionsCache.values");
                ValueIterator iterator = (ValueIterator) ((ValueCollection) values).iterator();
                while (iterator.hasNext()) {
                    ((Extension) (ExtensionHolder) iterator.next()).reset();
                }
            }
            ArrayList arrayList = this.originalItems;
            ItemWrapperBase itemWrapperBase = abstractItemAdapter.itemList;
            if (arrayList == null) {
                // Copied rather than referenced, so later changes to subItems leave the snapshot
                // intact.
                arrayList = new ArrayList(((ExpandableItemWrapper) itemWrapperBase).subItems);
                this.originalItems = arrayList;
            }
            if (charSequence == null || charSequence.length() == 0) {
                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
                // Clearing the snapshot means the next non-empty constraint takes a fresh copy of
                // whatever is shown then.
                this.originalItems = null;
            } else {
                // values here is the live subItems list itself, so publishResults sees the same
                // object and skips the copy.
                List list = ((ExpandableItemWrapper) itemWrapperBase).subItems;
                filterResults.values = list;
                filterResults.count = list.size();
            }
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ArgumentValidator.checkNotNullParameter(filterResults, "results");
        Object obj = filterResults.values;
        if (obj != null) {
            List list = (List) obj;
            AbstractItemAdapter abstractItemAdapter = this.itemAdapter;
            abstractItemAdapter.getClass();
            if (abstractItemAdapter.assignIdentifiers) {
                abstractItemAdapter.identifierAssigner.assign(list);
            }
            FastAdapterBase fastAdapterBase = abstractItemAdapter.adapter;
            if (fastAdapterBase != null) {
                Collection values = fastAdapterBase.extensions.values();
                ArgumentValidator.checkNotNullValue(values, "extensionsCache.values");
                ValueIterator iterator = (ValueIterator) ((ValueCollection) values).iterator();
                while (iterator.hasNext()) {
                    ((Extension) (ExtensionHolder) iterator.next()).reset();
                }
            }
            FastAdapterBase fastAdapterBase2 = abstractItemAdapter.adapter;
            int i = fastAdapterBase2 == null ? 0 : fastAdapterBase2.getPreItemCount(abstractItemAdapter.order);
            ExpandableItemWrapper expandableItemWrapper = (ExpandableItemWrapper) abstractItemAdapter.itemList;
            int size = list.size();
            List subItems = expandableItemWrapper.subItems;
            int oldSize = subItems.size();
            // The section is cleared and refilled only for a different list; doing so with
            // subItems itself would clear the source before adding it back.
            if (list != subItems) {
                if (!subItems.isEmpty()) {
                    subItems.clear();
                }
                subItems.addAll(list);
            }
            FastAdapterBase fastAdapterBase3 = expandableItemWrapper.adapter;
            if (fastAdapterBase3 != null) {
                // i is this section's first global position. Growing from 3 to 5 items reports 3
                // changed at i and 2 inserted at i + 3; shrinking from 5 to 3 reports 3 changed at
                // i and 2 removed at i + 3.
                if (size > oldSize) {
                    if (oldSize > 0) {
                        fastAdapterBase3.notifyRangeChanged(i, oldSize, null);
                    }
                    fastAdapterBase3.notifyRangeInserted(i + oldSize, size - oldSize);
                } else if (size > 0) {
                    fastAdapterBase3.notifyRangeChanged(i, size, null);
                    if (size < oldSize) {
                        fastAdapterBase3.notifyRangeRemoved(i + size, oldSize - size);
                    }
                } else {
                    if (size != 0) {
                        ValueIterator extensionIterator = (ValueIterator) ((ValueCollection) fastAdapterBase3.extensions.values()).iterator();
                        while (extensionIterator.hasNext()) {
                            extensionIterator.next();
                        }
                        fastAdapterBase3.cacheSizes();
                        fastAdapterBase3.notifyDataSetChanged();
                        return;
                    }
                    // An empty result reports every old item as removed from the section's start.
                    fastAdapterBase3.notifyRangeRemoved(i, oldSize);
                }
            }
        }
    }
}
