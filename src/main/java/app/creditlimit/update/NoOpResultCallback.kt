/*
 * Result callback that takes an optional number, optional text and a flag, and ignores all three.
 */
package app.creditlimit.update

object NoOpResultCallback : (Int?, String?, Boolean) -> Unit {
    override fun invoke(p1: Int?, p2: String?, p3: Boolean) {
    }
}
