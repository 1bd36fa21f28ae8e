/*
 * Makes a list observable by being both a PropertyChangeSupport and a MutableList that forwards to
 * the wrapped list. Mutators copy the contents first and, when the change takes effect, fire an
 * event named after an Events entry. Reads and iteration pass straight through, and set, subList
 * and iterator changes fire nothing.
 */
package com.renlavex.data

import java.beans.PropertyChangeSupport

/**
 * Wraps a [MutableList] of [T] to create an observable data structure which fires PropertyChanged events
 * when items are added, removed or cleared.
 */
class ObservableList<T>(
    private val wrapped: MutableList<T> = mutableListOf(),
    config: ObservableList<T>.() -> Unit = {},
): PropertyChangeSupport(wrapped), MutableList<T> {
    // Runs after PropertyChangeSupport is built, so config can already register listeners; the
    // wrapped list is the event source.
    init{
        this.config()
    }

    /** An action that will fire when any change originates */
    fun addObserver(action: ObservableList<T>.(Any) -> Unit){
        // Listens to every event name; the action gets only the new value, which is null for Clear
        // and Remove.
        this.addPropertyChangeListener {this@ObservableList.action(it.newValue)}
    }

    override fun add(element: T): Boolean {
        // The copy is taken before mutating: adding c to [a, b] fires Add with old [a, b] and new
        // c.
        val contents = wrapped.toList()
        return wrapped.add(element)
            .also { if (it) firePropertyChange(Events.Add.name, contents, element) }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val contents = wrapped.toList()
        return wrapped.addAll(elements)
            .also { if (it) firePropertyChange(Events.AddAll.name, contents, elements)}
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val contents = wrapped.toList()
        // Fires an indexed event carrying the insertion index, and only when the list changed.
        return wrapped.addAll(index, elements)
            .also { if (it) fireIndexedPropertyChange(Events.AddAll.name, index, contents, elements)}

    }

    override fun add(index: Int, element: T) {
        val contents = wrapped.toList()
        wrapped.add(index, element)
        // Fires unconditionally; an index out of range throws from wrapped before any event.
        fireIndexedPropertyChange(Events.Add.name, index, contents, element)
    }

    override fun clear() {
        val previous = wrapped.toList()
        wrapped.clear()
        // Fires even when the list was already empty, because an empty snapshot and null are not
        // equal.
        firePropertyChange(Events.Clear.name, previous, null)
    }

    override fun remove(element: T): Boolean {
        return wrapped.remove(element)
            .also { if (it) firePropertyChange(Events.Remove.name, element, null) }
    }

    override val size: Int get() = wrapped.size

    override fun get(index: Int): T {
        return wrapped[index]
    }

    fun getContents(): List<T> {
        return wrapped.toList()
    }

    override fun removeAt(index: Int): T {
        return wrapped.removeAt(index)
            .also { fireIndexedPropertyChange(Events.Remove.name, index, it, null) }
    }

    override fun set(index: Int, element: T): T {
        return wrapped.set(index, element)
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val previous = wrapped.toList()
        return (wrapped.removeAll(elements))
            .also { if (it) firePropertyChange(Events.RemoveAll.name, previous, wrapped.toList()) }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        return wrapped.subList(fromIndex, toIndex)
    }

    @Suppress("RedundantOverride")
    override fun retainAll(elements: Collection<T>): Boolean {
        val previous = wrapped.toList()
        return wrapped.retainAll(elements)
            .also { if (it) firePropertyChange(Events.RemoveAll.name, previous, wrapped.toList()) }
    }

    @Suppress("RedundantOverride")
    override fun indexOf(element: T): Int {
        return wrapped.indexOf(element)
    }

    @Suppress("RedundantOverride")
    override fun isEmpty(): Boolean {
        return wrapped.isEmpty()
    }

    @Suppress("RedundantOverride")
    override fun iterator(): MutableIterator<T> {
        return wrapped.iterator()
    }

    @Suppress("RedundantOverride")
    override fun listIterator(): MutableListIterator<T> {
        return wrapped.listIterator()
    }

    @Suppress("RedundantOverride")
    override fun listIterator(index: Int): MutableListIterator<T> {
        return wrapped.listIterator(index)
    }

    @Suppress("RedundantOverride")
    override fun contains(element: T): Boolean {
        return wrapped.contains(element)
    }

    @Suppress("RedundantOverride")
    override fun containsAll(elements: Collection<T>): Boolean {
        return wrapped.containsAll(elements)
    }

    @Suppress("RedundantOverride")
    override fun lastIndexOf(element: T): Int {
        return wrapped.lastIndexOf(element)
    }

    // Names double as the property names given to PropertyChangeSupport and used by the listener
    // extension.
    enum class Events{Add, AddAll, Clear, Remove, RemoveAll}
}
