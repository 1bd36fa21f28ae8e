/*
 * A shared no-argument function that always answers false, through FALSE.
 */
package app.bottomsheet

class FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
    companion object {
        @JvmField val FALSE = FalseSupplier()
    }
}
