/*
 * Small view actions for the opt-in screen, shared as three constants: ENABLE_PAY turns on the pay
 * checkbox, HIDE_PDF hides the PDF view, and OK_DIALOG does nothing. Each instance holds only its
 * type, so one object serves every caller.
 */
package paperless

import android.view.View
import com.evravex.renlavex.databinding.ActivityPaperLessOptInBinding

class PaperlessViewUpdater(
    private val `$type`: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (`$type`) {
            0 -> {
                val binding = p0 as ActivityPaperLessOptInBinding
                binding.cbPay.isEnabled = true
            }
            1 -> {
                val binding = p0 as ActivityPaperLessOptInBinding
                binding.pdfview.visibility = View.GONE
            }
            else -> {
                // The OK button of the dialog needs no extra action
            }
        }
    }

    public companion object {
        @JvmField
        public val ENABLE_PAY: PaperlessViewUpdater = PaperlessViewUpdater(0)

        @JvmField
        public val HIDE_PDF: PaperlessViewUpdater = PaperlessViewUpdater(1)

        @JvmField
        public val OK_DIALOG: PaperlessViewUpdater = PaperlessViewUpdater(2)
    }
}
