@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator as i_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet as f_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap as c_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain as b_2
import kotlin.collections.AbstractSet as h

/**
 * Size and membership come from the map's keys. Iteration goes through i_2, starting at
 * firstElement.
 */
internal class ImmutableOrderedSet<E>(val firstElement: Any?, val lastElement: Any?, val hashMap: c_2<E, *>) : h<E>(), f_2<E> {

    companion object {
        /**
         * The empty set uses b_2.a for both ends and the shared c_2.F map.
         */
        val EMPTY: ImmutableOrderedSet<Nothing> = ImmutableOrderedSet(b_2, b_2, c_2.emptyOf<Nothing, Nothing>())
    }

    override val size: Int
        get() = this.hashMap.size


    override fun contains(element: E): Boolean = this.hashMap.containsKey(element)

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> = i_2(this.firstElement, this.hashMap as Map<E, Links>)
}
