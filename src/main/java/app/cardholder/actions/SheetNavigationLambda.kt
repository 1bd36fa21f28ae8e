package app.cardholder.actions

import androidx.fragment.app.DialogFragment

/** The back arrow of a card sheet's toolbar: it closes the sheet that it is handed. */
class SheetNavigationLambda : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        (sheet as? DialogFragment)?.dismiss()
    }

    companion object {
        @JvmField
        val NAVIGATION_CLICK = SheetNavigationLambda()
    }
}
