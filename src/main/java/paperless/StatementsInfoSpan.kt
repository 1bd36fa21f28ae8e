/*
 * Clickable text span on the opt-in screen that opens an OK dialog listing the documents delivered
 * electronically, together with the statement consent string. PaperlessViewUpdater.OK_DIALOG is
 * passed as the dialog callback, and it does nothing.
 */
package paperless

import android.text.style.ClickableSpan
import android.view.View
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class StatementsInfoSpan(
    private val `$capturedActivity`: PaperLessOptInActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppUtils.showOkDialog(`$capturedActivity`,
            "Statements and other documents provided electronically",
        	"\n\u2022 Regular statements\n\n\u2022 Changes to your agreements",
            `$capturedActivity`.getString(R.string.statement_consent_dlg),
            PaperlessViewUpdater.OK_DIALOG
        )
    }
}
