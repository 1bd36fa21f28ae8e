/*
 * Supplies shared single-argument callbacks that ignore their argument. Each of the seven
 * instances stores a different kind, but invoke never reads it, so they all behave alike.
 */
package app.bottomsheet

/**
 * Empty default callbacks that do nothing with their argument.
 */
class SheetAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
    companion object {
        val SHEET_ACTION = SheetAction(0)
        val BUTTON_ACTION = SheetAction(1)

        val PAIR_ACTION = SheetAction(2)

        val SECOND_BUTTON_ACTION = SheetAction(3)

        val MAP_ACTION = SheetAction(4)

        val CONTROLLER_ACTION = SheetAction(5)

        @JvmField val DEFAULT_SHEET_ACTION = SheetAction(6)
    }
}
