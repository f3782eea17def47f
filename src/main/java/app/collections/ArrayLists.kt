package app.collections

/** A new ArrayList holding the items in their order. */
fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

/** Adds the item at the end of the list and returns that same list. */
fun <T> plusItem(item: T, list: ArrayList<T>): ArrayList<T> {
    list.add(item)
    return list
}
