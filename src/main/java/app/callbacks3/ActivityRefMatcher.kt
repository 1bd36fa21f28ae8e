package app.callbacks3

import java.lang.ref.WeakReference

/**
 * Kind 1 compares one reference; any other kind scans a list and is true only when no entry
 * matches. Referents compare with ==, so two cleared references count as equal.
 */
class ActivityRefMatcher(
    val reference: WeakReference<*>,
    val kind: Int
) : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return when (kind) {
            // Tests a single reference for the same referent.
            1 -> {
                val ref = value as WeakReference<*>
                reference.get() == ref.get()
            }
            // True when no reference in the list holds the same referent.
            else -> {
                val list = value as Iterable<*>
                val hasMatch = list.any { ref ->
                    reference.get() == (ref as WeakReference<*>).get()
                }
                !hasMatch
            }
        }
    }
}
