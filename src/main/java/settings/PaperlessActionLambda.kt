package settings

import app.compat.DispatchLambda
import app.renlavex.ui.ViewBindingLambda
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityPaperlessSettingsBinding

/**
 * The paperless setting screen's callbacks, by kind: 0 the company's paperless state, 2 the card
 * account as reloaded, 3 the opt-in screen's result (an ActivityResult), any other kind the
 * screen's setup on its binding.
 */
class PaperlessActionLambda(private val activity: PaperlessSettingsActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val paperless = p1 as Boolean
                activity.withViewBinding { paperlessSwitch.isChecked = paperless }
            }
            2 -> {
                val account = p1 as AccountResponse
                activity.withViewBinding { paperlessSwitch.isChecked = isPaperless(account) }
            }
            3 -> activity.withViewBinding(ViewBindingLambda(p1, 3, activity))
            else -> {
                val binding = p1 as ActivityPaperlessSettingsBinding
                // Opened for one card the switch sets that card's statements; opened without one,
                // the company's. Home's summary names the card IS_ACCOUNT_LAVEL, the card page's
                // Paperless row AccountToBeUsed.
                val account = (activity.intent.getSerializableExtra("IS_ACCOUNT_LAVEL")
                    ?: activity.intent.getSerializableExtra("AccountToBeUsed")) as AccountResponse?
                val viewModel = activity.viewModel
                viewModel.account = account
                activity.setUpToolbar(binding.topBar, activity.getString(R.string.paperless_settings), DispatchLambda(22, activity))
                if (account != null) {
                    binding.paperlessSwitch.isChecked = isPaperless(account)
                } else {
                    viewModel.loadCompanyPaperless()
                }
                // Only a tap sends the change; the states set above and from the answers don't.
                binding.paperlessSwitch.setOnClickListener {
                    val enabled = binding.paperlessSwitch.isChecked
                    if (account != null) {
                        viewModel.updatePaperless("", account.id.orEmpty(), enabled)
                    } else {
                        viewModel.updateCompanyPaperless(enabled)
                    }
                }
                activity.initialized = true
            }
        }
    }

    // An unset value counts as not paperless; any value but "false" counts as paperless.
    private fun isPaperless(account: AccountResponse) =
        account.paperless?.equals("false", ignoreCase = true) == false
}
