package app.notification

import android.content.res.Resources
import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/** The action of a transaction-authorization result sheet: one OK button that closes the sheet. */
object AuthorizationActions {
    @JvmField
    val DEFAULT: ContentItem.() -> Unit = {
        title = Resources.getSystem().getString(android.R.string.ok)
        isVisible = true
        isEnabled = true
        onClick = { sheet: Any? -> (sheet as ContentBottomSheet).dismiss() }
    }
}
