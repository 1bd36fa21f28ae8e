/*
 * Click callback that does nothing in any mode; PRIMARY and SECONDARY are shared instances with
 * modes 0 and 1.
 */
package app.cardflow

class NoOpAction(private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val PRIMARY = NoOpAction(0)

        @JvmField
        val SECONDARY = NoOpAction(1)
    }
}
