package R

import F9.i_2
import O.f_2
import Q.c_2
import S.b_2
import c8.h

/**
 * Size and membership come from the map's keys. Iteration goes through i_2, starting at
 * firstElement.
 */
class ImmutableOrderedSet<E>(val firstElement: Any?, val lastElement: Any?, val hashMap: c_2<E, *>) : h<E>(), f_2<E> {

    companion object {
        /**
         * The empty set uses b_2.a for both ends and the shared c_2.F map.
         */
        val EMPTY: ImmutableOrderedSet<Nothing> = ImmutableOrderedSet(b_2.a, b_2.a, c_2.F as c_2<Nothing, *>)
    }

    override val size: Int
        get() = this.hashMap.size


    override fun contains(element: E): Boolean = this.hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = i_2(this.hashMap, this.firstElement)
}
