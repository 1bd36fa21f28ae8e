package app.dispatch

import android.view.View
import app.bottomsheet.SheetSlideCallback
import app.renlavex.ui.ViewBindingLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * Posted to the sheet's container when its slide state could not be handed to [callback] yet (off
 * the main thread or before layout): runs case [kind] of ViewBindingLambda again, which hands it
 * on or posts itself once more.
 */
class SheetRunnable(
    private val callback: SheetSlideCallback,
    private val container: View,
    private val sheet: ContentBottomSheet,
    private val kind: Int,
) : Runnable {
    override fun run() {
        ViewBindingLambda(sheet, kind, callback).invoke(container)
    }
}
