/*
 * Shared callback for (Boolean) -> Unit that does nothing with the value it receives.
 */
package app.phone

class ConsumeBooleanLambda: (Boolean) -> Unit {
    companion object {
        internal val shared = ConsumeBooleanLambda()
    }
    override fun invoke(it: Boolean) {
        // the result is ignored
    }
}
