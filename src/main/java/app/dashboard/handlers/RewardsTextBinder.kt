/*
 * Puts the reward program's display name from a RewardsConfigResponse into the noteText of a
 * highlight section. caseId chooses which of three screen bindings the argument is cast to, and
 * any other type throws ClassCastException. The custom name wins when it is non-null and
 * non-empty; otherwise the default name is used. The view's text is then read back and replaced by
 * its StringUtils.ellipsize form.
 */
package app.dashboard.handlers

import app.text.StringUtils
import com.evravex.renlavex.data.RewardsConfigResponse
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import com.evravex.renlavex.databinding.FragmentSummaryBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding

class RewardsTextBinder(private val response: RewardsConfigResponse, private val caseId: Int) :
    (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseId) {
            0 -> {
                // The balance-and-payment screen holds the note under summaryHighlight, while the
                // other two screens use highlight.
                val binding: FragmentBalanceAndPaymentBinding =
                    param as FragmentBalanceAndPaymentBinding
                val j = binding.summaryHighlight
                j.noteText.text =
                    if (response.customRewardName.isNullOrEmpty()) response.defaultRewardName else response.customRewardName
                // This second assignment reads back the text just set, so ellipsize works on the
                // chosen name.
                j.noteText.text = StringUtils.ellipsize(
                    j.noteText.text.toString()
                )
            }
            1 -> {
                // SummaryObserver case 7 reaches this branch with the value from
                // rewardsTracker.errorLiveData.
                val binding: FragmentSummaryViewAllTransactionsBinding =
                    param as FragmentSummaryViewAllTransactionsBinding
                val f = binding.highlight
                f.noteText.text =
                    if (response.customRewardName.isNullOrEmpty()) response.defaultRewardName else response.customRewardName
                f.noteText.text = StringUtils.ellipsize(
                    f.noteText.text.toString()
                )

            }
            else -> {
                val binding: FragmentSummaryBinding = param as FragmentSummaryBinding
                val j = binding.highlight
                j.noteText.text =
                    if (response.customRewardName.isNullOrEmpty()) response.defaultRewardName else response.customRewardName
                j.noteText.text = StringUtils.ellipsize(
                    j.noteText.text.toString()
                )
            }
        }
    }
}
