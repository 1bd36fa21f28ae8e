package app.popups

import app.bottomsheet.BottomSheetController
import app.renlavex.ui.ContentSheetCallback
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/**
 * The content of AppUtils.showBottomSheet's sheet: the calendar layout, whose date selector
 * [content] prepares and whose save and done buttons hand the chosen date to [onResult]
 * (ContentSheetCallback's calendar kind).
 */
class BottomSheetContentSetup(val content: Function1<*, *>?, val onResult: Function1<*, *>) :
    Function1<Pair<ContentBottomSheet, BottomSheetController>, Unit> {
    override fun invoke(pair: Pair<ContentBottomSheet, BottomSheetController>) {
        val sheet = pair.first
        pair.second.dataRequest.setResourceContent(R.layout.dialog_calendar, null, ContentSheetCallback(sheet, content ?: { _: Any? -> }, onResult))
    }
}
