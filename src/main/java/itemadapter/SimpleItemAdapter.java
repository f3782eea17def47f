/*
 * Single-section adapter that owns one DefaultItemAdapter, registers it as its only section and
 * caches sizes at construction. It then forwards item access, order and mutations to that section.
 * Mutating calls return the inner section rather than this object, so chained calls continue on
 * the section.
 */
package itemadapter;

import collections.FastAdapterBase;
import collections.Item;
import collections.ItemAdapter;
import app.collections.ObservableParentList;

import java.util.ArrayList;
import java.util.Arrays;

import utils.BindingAdapters;

public final class SimpleItemAdapter extends FastAdapterBase implements ItemAdapter {

    public final DefaultItemAdapter itemAdapter;

    public SimpleItemAdapter() {
        DefaultItemAdapter defaultItemAdapter = new DefaultItemAdapter();
        this.itemAdapter = defaultItemAdapter;
        addAdapter(defaultItemAdapter);
        cacheSizes();
    }

    @Override
    public final Item itemAt(int i) {
        // Forwards to the section's lookup, which throws on a null item.
        return ((AbstractItemAdapter) this.itemAdapter).getAdapterItem(i);
    }

    @Override
    public final void setOrder(int i) {
        // Only the section stores the order; the section's offsets are computed from this value.
        this.itemAdapter.order = i;
    }

    @Override
    public final ItemAdapter removeRange(int i, int i2) {
        ((AbstractItemAdapter) this.itemAdapter).removeItems(i, i2);
        return this.itemAdapter;
    }

    @Override
    public final int getPosition(long j) {
        return this.itemAdapter.getPosition(j);
    }

    @Override
    public final ItemAdapter add(int i, ObservableParentList observableParentList) {
        ((AbstractItemAdapter) this.itemAdapter).insertItems(i, observableParentList);
        return this.itemAdapter;
    }

    @Override
    public final int getAdapterItemCount() {
        return this.itemAdapter.getAdapterItemCount();
    }

    @Override
    public final Item getAdapterItem(int i) {
        return this.itemAdapter.getAdapterItem(i);
    }

    @Override
    public final int getOrder() {
        return this.itemAdapter.order;
    }

    @Override
    public final void bindAdapter(FastAdapterBase fastAdapterBase) {
        this.itemAdapter.bindAdapter(fastAdapterBase);
    }

    public final void addList(ArrayList arrayList) {
        this.itemAdapter.addAll(arrayList);
    }

    public final void addItems(Item... itemArr) {
        DefaultItemAdapter defaultItemAdapter = this.itemAdapter;
        defaultItemAdapter.getClass();
        // The array is copied into a list, and each element still passes through the section's
        // item factory and identifier assignment in addAll.
        defaultItemAdapter.addAll(BindingAdapters.toList(Arrays.copyOf(itemArr, itemArr.length)));
    }
}
