/*
 * Adapts a one-argument function to an input type chosen by mode. Modes 0 to 6 cast the input to
 * Boolean or String, forward it and return Unit. Mode 7 turns an enum state into a Boolean, and
 * mode 8 hands the input and forward, with a fresh id, to V.f_2. Any other mode returns the
 * forwarded result as a string. A wrongly typed input makes the cast throw.
 */
package app.ui.compose

class ValueForwardingLambda(val mode: Int, val forward: (Any?) -> Any?) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> { forward(input as Boolean); Unit }
            1 -> { forward(input as String); Unit }
            2 -> { forward(input as String); Unit }
            3 -> { forward(input as Boolean); Unit }
            4 -> { forward(input as String); Unit }
            5 -> { forward(input as Boolean); Unit }
            6 -> { forward(input as String); Unit }
            7 -> {
                // The first three states count as focused, the fourth as not focused
                val value = when ((input as a0.n_2).ordinal) {
                    0, 1, 2 -> true
                    // An ordinal above 3 reaches the else branch and throws
                    // NoWhenBranchMatchedException.
                    3 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                forward(value)
                Unit
            }
            8 -> {
                val invalid = input as V.k_2
                // The counter is read and incremented under a lock on V.m_2.b, so concurrent calls
                // never receive the same id. The post-increment yields the value from before the
                // increment.
                val id = synchronized(V.m_2.b) {
                    V.m_2.d++
                }
                V.f_2(id, invalid, forward)
            }
            else -> forward((input as t9.u_2?)!!).toString()
        }
    }
}
