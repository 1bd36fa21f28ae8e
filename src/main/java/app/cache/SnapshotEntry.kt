/*
 * Map entry snapshotting owner's current key and value. setValue writes through to owner.map, but
 * first throws ConcurrentModificationException if the map's modCount differs from
 * owner.expectedModCount.
 */
package app.cache

import java.util.ConcurrentModificationException

class SnapshotEntry(
    val owner: MapEntries
) : MutableMap.MutableEntry<Any, Any?> {
    override val key: Any =
        owner.current!!.key

    override var value: Any? =
        owner.current!!.value
            private set

    override fun setValue(newValue: Any?): Any? {
        if (owner.map.structure().modCount != owner.expectedModCount) {
            throw ConcurrentModificationException()
        }

        val oldValue = value

        owner.map.put(key, newValue)

        value = newValue

        return oldValue
    }
}
