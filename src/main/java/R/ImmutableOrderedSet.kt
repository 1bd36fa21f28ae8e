@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import kotlin.collections.AbstractSet

/**
 * Size and membership come from the map's keys. Iteration goes through PersistentOrderedSetIterator, starting at
 * firstElement.
 */
internal class ImmutableOrderedSet<E>(val firstElement: Any?, val lastElement: Any?, val hashMap: PersistentHashMap<E, *>) : AbstractSet<E>(), ImmutableSet<E> {

    companion object {
        /**
         * The empty set uses EndOfChain.a for both ends and the shared PersistentHashMap.F map.
         */
        val EMPTY: ImmutableOrderedSet<Nothing> = ImmutableOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf<Nothing, Nothing>())
    }

    override val size: Int
        get() = this.hashMap.size


    override fun contains(element: E): Boolean = this.hashMap.containsKey(element)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(this.firstElement, this.hashMap as Map<E, Links>)
}
