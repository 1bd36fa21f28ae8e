package app.virtualcard.flow

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/** The virtual card sheets' cancel item: it closes the sheet it is in. */
object Dialogs {
    @JvmField
    val DEFAULT_ON_CLICK: (ContentBottomSheet) -> Unit = { it.dismiss() }
}
