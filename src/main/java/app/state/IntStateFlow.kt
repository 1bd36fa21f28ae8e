/*
 * Keeps an integer state whose read and increment both lock on the instance, making increment's
 * read-add-write a single step.
 */
package app.state

import M9.F_2
import M9.N_2

class IntStateFlow(replay: Int, capacity: Int, overflow: Int) : F_2<Int>(replay, capacity, overflow), N_2<Int> {
    override val value: Int
        get() = synchronized(this) {
            val buffer = L!!
            // Last replayed element of the ring buffer
            (buffer[(M + (l() + O - M).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt()
        }

    fun increment(value: Int) {
        synchronized(this) {
            S(this.value + value)
        }
    }
}
