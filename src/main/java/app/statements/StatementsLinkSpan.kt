/*
 * Turns a stretch of text into a link that opens the statements_link string as a URL from the
 * fragment's activity.
 */
package app.statements

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.phone.AppUtils
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment

class StatementsLinkSpan(val fragment: StatementAndDocumentsFragment) : ClickableSpan() {
    override fun onClick(textView: View) {
        val fragment = fragment
        val link = fragment.getString(R.string.statements_link)
        AppUtils.openUrl(
            fragment.requireActivity(),
            link,
            false
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the default link drawing but removes the underline.
        ds.isUnderlineText = false
    }
}
