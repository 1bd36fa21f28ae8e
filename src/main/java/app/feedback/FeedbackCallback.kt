/*
 * Handles results for the feedback fragment, with behaviour chosen by the index given at
 * construction. Index 0 shows or hides the details layout from a Pair's Boolean first element.
 * Index 1, on a true result, stores a submitted flag in default preferences and replaces the
 * button row with a result panel whose message depends on the star count. Any other index
 * dismisses the sheet.
 */
package app.feedback

import android.content.SharedPreferences
import android.view.View
import com.evravex.renlavex.R

class FeedbackCallback(val fragment: ShareFeedbackFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                // The result must be a Pair whose first element is a Boolean; any other shape
                // throws ClassCastException.
                val pair = result as Pair<*, *>
                fragment.viewBinding.detailsLayout.setVisibility(if (pair.first as Boolean) View.VISIBLE else View.GONE)
            }
            1 -> {
                // A false result does nothing; a null or non-Boolean result throws.
                if (result as Boolean) {
                    val pref: SharedPreferences =
                        app.util.ScreenHelpers.defaultPreferences(fragment.requireContext())!!
                    val preferenceEditor = pref.edit()
                    preferenceEditor.putBoolean("isUserFeedbackSubmitted", true)
                    // apply() queues the write, so the flag may not yet be on disk when the panel
                    // below appears.
                    preferenceEditor.apply()
                    val feedbackCount = fragment.feedbackCount
                    var resultMessage: String
                    // For example, a count of 3 picks group_forward_acc and a count of 5 picks
                    // acc_forward_acc; 0 or any value above 5 shows the empty string.
                    if (feedbackCount in 1..2) {
                        resultMessage = fragment.getString(R.string.group_forward)
                    } else if (feedbackCount == 3) {
                        resultMessage = fragment.getString(R.string.group_forward_acc)
                    } else if (feedbackCount in 4..5) {
                        resultMessage = fragment.getString(R.string.acc_forward_acc)
                    } else {
                        resultMessage = fragment.getString(R.string.empty)
                    }
                    val binding = fragment.viewBinding
                    binding.buttonRow.setVisibility(View.GONE)
                    binding.resultPanel.contentLayout.setVisibility(View.VISIBLE)
                    binding.resultPanel.messageText.setText(resultMessage)
                    binding.backIcon.setImageResource(R.drawable.back_arrow_vector)
                }
            }
            else -> {
                fragment.dismissSheet()
            }
        }
    }
}
