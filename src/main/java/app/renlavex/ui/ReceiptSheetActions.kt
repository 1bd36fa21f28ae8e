package app.renlavex.ui

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/** The receipt sheets' own actions: the back icon and the Cancel button close the sheet. */
object ReceiptSheetActions {
    @JvmField val BACK_ACTION: (ContentBottomSheet) -> Unit = { it.dismiss() }
    @JvmField val CANCEL_ACTION: (ContentBottomSheet) -> Unit = { it.dismiss() }
}
