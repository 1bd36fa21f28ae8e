/*
 * Writes observed status, name and last-updated strings into the highlight labels of a binding
 * captured at construction. Because of this, invoke receives the value itself rather than a
 * binding, and caseId picks the label. SummaryObserver case 10 registers caseIds 0, 1 and 2 for
 * the status, name and last-updated streams.
 */
package app.dashboard.handlers

import android.view.View
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding

class LabelTextBinder(
    private val binding: FragmentSummaryViewAllTransactionsBinding,
    private val fragment: SummaryTransactionsFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (caseId) {
            0 -> {
                // This is a non-null cast, so a null status throws instead of clearing the label.
                val t = params as String
                app.util.DateViewHelpers.setTextWithBoldPart(
                    binding.highlight.amountText,
                    t,
                    t,fragment.dashBoardActivity,
                )
            }
            1 -> {
                val t = params as String?
                if (t != null && !t.isEmpty()) {
                    app.util.DateViewHelpers.setTextWithBoldPart(
                        binding.highlight.subAmountText,
                        "${fragment.context?.getString(R.string.approx_colon) }: $t",
                         t,fragment.dashBoardActivity,
                    )
                }
            }
            else -> {
                val t = params as String?
                if (t != null && !t.isEmpty()) {
                    // The caption is only made visible here; no branch hides it again.
                    binding.highlight.captionText.visibility = View.VISIBLE
                    app.util.DateViewHelpers.setTextWithBoldPart(
                        binding.highlight.captionText,
                        "${fragment.context?.getString(R.string.last_updated_msg)}: $t",
                         t,fragment.dashBoardActivity,
                    )
                }
            }
        }
    }
}
