/*
 * Keeps one section of a multi-section list adapter. Its items live in the wrapper's subItems
 * list, while callers speak in global positions across all sections. Mutations turn a global
 * position into a local index by subtracting the number of items in the sections ahead of this
 * one, which the bound adapter reports for this section's order. They then edit subItems and
 * report the change at global positions to the wrapper's bound adapter. Until bindAdapter runs,
 * offsets are zero and no notification is sent.
 */
package itemadapter;

import android.util.SparseArray;

import collections.BaseModelAdapter;
import collections.FastAdapterBase;
import collections.Item;
import collections.ItemAdapter;
import collections.NoOpIdentifierAssigner;
import app.collections.ObservableParentList;
import app.collections.UserMapper;

import functions.OneArgFunction;

import itemlists.DefaultItemFactory;
import ui.adapter.ExpandableItemWrapper;
import ui.adapter.IdentifierAssigner;
import ui.adapter.ItemWrapperBase;

import app.items.BaseListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractItemAdapter extends BaseModelAdapter implements ItemAdapter {

    public final ItemWrapperBase itemList;

    public final OneArgFunction itemFactory;

    public final boolean active;

    public final IdentifierAssigner identifierAssigner;

    public final boolean assignIdentifiers;

    /**
     * Order starts at -1 until a parent assigns one; new items go through the default factory and
     * a no-op identifier assigner.
     */
    public AbstractItemAdapter() {
        DefaultItemFactory defaultItemFactory = DefaultItemFactory.INSTANCE;
        ExpandableItemWrapper expandableItemWrapper = new ExpandableItemWrapper();
        expandableItemWrapper.subItems = new ArrayList();
        this.order = -1;
        this.itemList = expandableItemWrapper;
        this.itemFactory = defaultItemFactory;
        this.active = true;
        this.identifierAssigner = NoOpIdentifierAssigner.INSTANCE;
        this.assignIdentifiers = true;
        new ItemFilter(this);
    }

    @Override
    public final ItemAdapter removeRange(int i, int i2) {
        removeItems(i, i2);
        return this;
    }

    @Override
    public final int getPosition(long j) {
        int i = 0;
        for (Item item : (List<Item>) ((ExpandableItemWrapper) this.itemList).subItems) {
            if (((BaseListItem) item).identifier == j) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final ItemAdapter add(int i, ObservableParentList observableParentList) {
        insertItems(i, observableParentList);
        return this;
    }

    @Override
    public final int getAdapterItemCount() {
        return this.active ? ((ExpandableItemWrapper) this.itemList).subItems.size() : 0;
    }

    @Override
    public final Item getAdapterItem(int i) {
        Item item = (Item) ((ExpandableItemWrapper) this.itemList).subItems.get(i);
        if (item != null) {
            return item;
        }
        // A null entry stored in subItems makes this throw instead of returning null.
        throw new RuntimeException("A normal ModelAdapter does not allow null items.");
    }

    @Override
    public final void bindAdapter(FastAdapterBase fastAdapterBase) {
        ItemWrapperBase itemWrapperBase = this.itemList;
        if (itemWrapperBase instanceof ItemWrapperBase) {
            itemWrapperBase.adapter = fastAdapterBase;
        }
        // Both references end up on the same adapter: offsets read this.adapter, while
        // notifications go through the wrapper's.
        this.adapter = fastAdapterBase;
    }

    /**
     * The factory turns each raw object into an item, and a null result is dropped. With pre-item
     * count 5 and 3 existing items, adding 2 notifies an insert of 2 at global position 8; when
     * unbound, the position is the local size.
     */
    public final void addAll(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Item item = (Item) this.itemFactory.invoke(obj);
            if (item != null) {
                arrayList.add(item);
            }
        }
        if (this.assignIdentifiers) {
            this.identifierAssigner.assign(arrayList);
        }
        FastAdapterBase fastAdapterBase = this.adapter;
        ItemWrapperBase itemWrapperBase = this.itemList;
        if (fastAdapterBase != null) {
            int n = fastAdapterBase.getPreItemCount(this.order);
            ExpandableItemWrapper expandableItemWrapper = (ExpandableItemWrapper) itemWrapperBase;
            List list2 = expandableItemWrapper.subItems;
            int size = list2.size();
            list2.addAll(arrayList);
            FastAdapterBase fastAdapterBase2 = expandableItemWrapper.adapter;
            if (fastAdapterBase2 != null) {
                fastAdapterBase2.notifyRangeInserted(n + size, arrayList.size());
                return;
            }
            return;
        }
        ExpandableItemWrapper expandableItemWrapper2 = (ExpandableItemWrapper) itemWrapperBase;
        List list3 = expandableItemWrapper2.subItems;
        int size2 = list3.size();
        list3.addAll(arrayList);
        FastAdapterBase fastAdapterBase3 = expandableItemWrapper2.adapter;
        if (fastAdapterBase3 != null) {
            fastAdapterBase3.notifyRangeInserted(size2, arrayList.size());
        }
    }

    /**
     * i is a global position: with 4 items ahead of this section, i = 6 inserts at local index 2
     * and notifies at 6. An empty list changes nothing, though identifiers are still assigned
     * first.
     */
    public final void insertItems(int i, ObservableParentList observableParentList) {
        if (this.assignIdentifiers) {
            this.identifierAssigner.assign(observableParentList);
        }
        List list = observableParentList.list;
        if (!list.isEmpty()) {
            FastAdapterBase fastAdapterBase = this.adapter;
            int n = fastAdapterBase == null ? 0 : fastAdapterBase.getPreItemCount(this.order);
            ExpandableItemWrapper expandableItemWrapper = (ExpandableItemWrapper) this.itemList;
            expandableItemWrapper.getClass();
            expandableItemWrapper.subItems.addAll(i - n, observableParentList);
            FastAdapterBase fastAdapterBase2 = expandableItemWrapper.adapter;
            if (fastAdapterBase2 != null) {
                fastAdapterBase2.notifyRangeInserted(i, list.size());
            }
        }
    }

    public final void clear() {
        FastAdapterBase fastAdapterBase = this.adapter;
        // Captured before clearing, so the removal is reported at this section's first global
        // position with the old size.
        int n = fastAdapterBase == null ? 0 : fastAdapterBase.getPreItemCount(this.order);
        ExpandableItemWrapper expandableItemWrapper = (ExpandableItemWrapper) this.itemList;
        List list = expandableItemWrapper.subItems;
        int size = list.size();
        list.clear();
        FastAdapterBase fastAdapterBase2 = expandableItemWrapper.adapter;
        if (fastAdapterBase2 != null) {
            fastAdapterBase2.notifyRangeRemoved(n, size);
        }
    }

    public final void removeItems(int i, int i2) {
        FastAdapterBase fastAdapterBase = this.adapter;
        int i3 = 0;
        int offset;
        // With no adapter or no section mappings, global and local positions are treated as equal.
        if (fastAdapterBase == null || fastAdapterBase.mappingCount == 0) {
            offset = 0;
        } else {
            // Start position of the adapter that holds the given global position.
            SparseArray sparseArray = fastAdapterBase.mappings;
            offset = sparseArray.keyAt(UserMapper.floorIndex(sparseArray, i));
        }
        ExpandableItemWrapper expandableItemWrapper = (ExpandableItemWrapper) this.itemList;
        List list = expandableItemWrapper.subItems;
        // Caps the count at the items from the local start to the end: offset 10, i = 12, size 5
        // and i2 = 10 give min(10, 5 - 12 + 10) = 3.
        int min = Math.min(i2, list.size() - i + offset);
        if (min > 0) {
            // The same local index is removed each time because later items shift down into it; a
            // count of zero or less removes nothing, but the notification is still sent.
            do {
                i3++;
                list.remove(i - offset);
            } while (i3 < min);
        }
        FastAdapterBase fastAdapterBase2 = expandableItemWrapper.adapter;
        if (fastAdapterBase2 != null) {
            fastAdapterBase2.notifyRangeRemoved(i, min);
        }
    }
}
