/*
 * Dismisses the fragment's bottom sheet if one is set; both kinds do the same.
 */
package app.cardholder.actions

class CloseSheetLambda(private val f: VirtualCardFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return f.bottomSheet?.dismiss()
            else -> return f.bottomSheet?.dismiss()
        }
    }
}
