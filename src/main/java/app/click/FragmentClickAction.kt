package app.click

import app.cardflow.NameIdCollectionFragment

/** The list sheet's buttons as click handlers; kind 3 is its "clear all", which runs the sheet's close action. */
class FragmentClickAction(private val kind: Int, private val fragment: NameIdCollectionFragment) : () -> Unit {
    override fun invoke() {
        if (kind == 3) fragment.onCloseAction()
    }
}
