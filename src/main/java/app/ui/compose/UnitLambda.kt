/*
 * Holds two shared parameterless callbacks: INSTANCE with mode 0 and GLOBAL with mode 1.
 */
package app.ui.compose

// Both variants are no-op callbacks.
class UnitLambda(val mode: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField val INSTANCE = UnitLambda(0)
        @JvmField val GLOBAL = UnitLambda(1)
    }
}
