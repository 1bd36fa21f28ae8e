/*
 * Either hands the Help/FAQ screen's web view to its host fragment or sets up the dashboard back
 * bar for that screen, depending on the mode fixed at construction. Mode 0 expects a
 * FragmentHelpFaqWebViewBinding and any other mode expects a BackAction_Dashboard. A different or
 * null argument makes the cast throw.
 */
package app.dashboard.callbacks2

import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.HelpFaqHostFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentHelpFaqWebViewBinding

class HelpFaqLambda(
    private val fragment: HelpFaqHostFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(
        arg: Any?,
    ) {
        when (mode) {
            0 -> {
                val binding = arg as FragmentHelpFaqWebViewBinding

                fragment.webView = binding.webView
            }
            else -> {
                val backAction = arg as BackAction_Dashboard
                backAction.setTitle(fragment.getString(R.string.help_faq))
                backAction.setUserIcon(true)
                backAction.setHelpFaqIcon(false)
                backAction.setDownloadIcon(false)
            }
        }
    }
}
