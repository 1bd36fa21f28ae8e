/*
 * Click listener for the opt-in screen. PaperlessOptInHandler type 8 registers type 0 on the
 * submit button, type 1 on the go-paperless radio and type 2 on the set-later radio. Types 1 and 2
 * hand the view binding to PaperlessOptInHandler types 11 and 10.
 */
package paperless

import android.view.View
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class PaperlessClickListener(
    private val `$capturedActivity`: PaperLessOptInActivity,
    private val `$type`: Int
) : View.OnClickListener {
    override fun onClick(param0: View) {
        when (`$type`) {
            0 -> {
                if (`$capturedActivity`.account != null) {
                    val viewModel = `$capturedActivity`.viewModel
                    // Missing ids fall back to empty strings, and the literal true asks for
                    // paperless to be turned on.
                    val userId = `$capturedActivity`.account?.userId ?: ""
                    val id = `$capturedActivity`.account?.id ?: ""
                    viewModel.updatePaperless(userId, id, true)
                } else {
                    val capturedActivity = `$capturedActivity`
                    capturedActivity.withViewBinding(PaperlessOptInHandler(capturedActivity, 12))
                }
            }
            1 -> {
                `$capturedActivity`.withViewBinding(PaperlessOptInHandler(`$capturedActivity`, 11))
            }
            else -> {
                `$capturedActivity`.withViewBinding(PaperlessOptInHandler(`$capturedActivity`, 10))
            }
        }
    }
}
