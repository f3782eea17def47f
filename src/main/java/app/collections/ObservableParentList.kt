package app.collections

import app.base.Listenable as ListNode
import app.observable.ItemListener

// List that points each contained element's listener at the parent and clears it on removal.
class ObservableParentList(val parent: ItemListener) : MutableList<ListNode> {

    val list = mutableListOf<ListNode>()

    override val size: Int
        get() = list.size

    override fun add(index: Int, element: ListNode) {
        element.listener = parent
        list.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<ListNode>): Boolean {
        elements.forEach { it.listener = parent }
        return list.addAll(index, elements)
    }

    override fun clear() {
        list.forEach { it.listener = null }
        list.clear()
    }

    override fun contains(element: ListNode): Boolean {
        return list.contains(element)
    }

    override fun containsAll(elements: Collection<ListNode>): Boolean {
        return list.containsAll(elements)
    }

    override fun get(index: Int): ListNode {
        return list[index]
    }

    override fun indexOf(element: ListNode): Int {
        return list.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun iterator(): MutableIterator<ListNode> {
        return list.iterator()
    }

    override fun lastIndexOf(element: ListNode): Int {
        return list.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<ListNode> {
        return list.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<ListNode> {
        return list.listIterator(index)
    }

    override fun remove(element: ListNode): Boolean {
        val removed = list.remove(element)
        if (removed) {
            element.listener = null
        }
        return removed
    }

    override fun removeAll(elements: Collection<ListNode>): Boolean {
        val removed = mutableListOf<ListNode>()
        elements.forEach { if (list.contains(it)) removed.add(it) }
        removed.forEach { it.listener = null }
        return list.removeAll(elements)
    }

    override fun retainAll(elements: Collection<ListNode>): Boolean {
        return list.retainAll(elements)
    }

    override fun set(index: Int, element: ListNode): ListNode {
        element.listener = parent
        return list.set(index, element).also {
            it.listener = null
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ListNode> {
        return list.subList(fromIndex, toIndex)
    }

    override fun addAll(elements: Collection<ListNode>): Boolean {
        elements.forEach { it.listener = parent }
        return list.addAll(elements)
    }

    override fun add(element: ListNode): Boolean {
        element.listener = parent
        return list.add(element)
    }

    override fun removeAt(index: Int): ListNode {
        val removed = list.removeAt(index)
        removed.listener = null
        return removed
    }
}
