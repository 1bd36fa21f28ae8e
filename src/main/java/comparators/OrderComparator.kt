/*
 * Supplies three comparison rules behind one Comparator, chosen by kind. Kind 0 orders
 * MaterialButtons within the toggle group held in [delegate]. Kind 1 defers to the u_2 comparator
 * in [delegate] and breaks its ties on g. Every other kind compares the strings that a selector
 * function produces.
 */
package comparators

import com.google.android.gms.internal.measurement.u_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import x0.n_2
import java.util.Comparator

/** Comparator whose ordering rule is picked by [kind]; [delegate] supplies what that rule needs. */
class OrderComparator(@JvmField val kind: Int, @JvmField val delegate: Any?) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                o1 as MaterialButton; o2 as MaterialButton
                // O decides first; ties fall to pressed state, where false sorts before true, and
                // then to position in the group. For example, equal O, both unpressed, at indexes
                // 2 and 5 gives a negative result.
                var result = o1.O.compareTo(o2.O)
                if (result == 0) {
                    result = o1.isPressed.compareTo(o2.isPressed)
                    if (result == 0) {
                        val group = delegate as MaterialButtonToggleGroup
                        // indexOfChild returns -1 for a view outside the group, so such a button
                        // sorts ahead of the group's own children.
                        result = group.indexOfChild(o1).compareTo(group.indexOfChild(o2))
                    }
                }
                result
            }
            1 -> {
                var result = (delegate as u_2).compare(o1, o2)
                if (result == 0) {
                    val a = o1 as n_2
                    val b = o2 as n_2
                    // compareValues puts a null g before any non-null one.
                    result = compareValues(a.g, b.g)
                }
                result
            }
            else -> {
                // Orders by the string form of what the selector returns for each type
                val selector = delegate as (t9.u_2) -> Any
                val first = selector(o1 as t9.u_2).toString()
                // The strings compare lexicographically, so a selector result of 10 sorts before
                // one of 9.
                compareValues(first, selector(o2 as t9.u_2).toString())
            }
        }
    }
}
