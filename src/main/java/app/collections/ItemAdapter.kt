package app.collections

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem

/**
 * A FastAdapter over one list of rows of its own, under the name the app's lists read: the rows
 * are added and cleared on the adapter itself.
 */
open class ItemAdapter : FastAdapter<GenericItem>() {
    val itemAdapter = com.mikepenz.fastadapter.adapters.ItemAdapter<GenericItem>()

    init {
        addAdapter(0, itemAdapter)
    }

    fun add(item: GenericItem) {
        itemAdapter.add(item)
    }

    fun add(items: List<GenericItem>) {
        itemAdapter.add(items)
    }

    fun clear() {
        itemAdapter.clear()
    }
}
