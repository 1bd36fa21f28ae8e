/*
 * Shows the screen that follows a lost or stolen card report. App state drives a loader or error
 * popup, the intent supplies the auto-ship flag, user, account and last four digits, and the
 * customer-service contact fills the message and contact views. The new-card line is written
 * straight into the binding rather than held in the view model.
 */
package com.renlavex.ui.dashboard.management.replacecard

import android.os.Bundle
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBinding
import app.dashboard.callbacks.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.text.extractUrls
import app.replacecard.ContactInfoBinder

@AndroidEntryPoint
class LostOrStolenCardReportingActivity :
    Hilt_LostOrStolenCardReportingActivity<LostOrStolenCardReportingViewModel, ActivityLostOrStolenCardReportingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppStateHolder.getStateLiveData().observe(this, { appState: Any ->
            if (appState is AppState) {
                withViewBinding {
                    when (appState) {
                        is AppState.LOADING -> BasePopView.showLoader()
                        is AppState.FAILURE -> {
                            BasePopView.error(appState.errorText)
                        }
                        else -> BasePopView.hideLoader()
                    }
                }
            }
        })

        intent?.extras?.let {
            // Written on every launch that has extras; a missing key gives false rather than null.
            viewModel.cardAutomaticallyShipped.value = it
                .getBoolean("isCardAutomaticallyShipped", false)

            if (it.containsKey("userToBeUsed")) {
                viewModel.user = it.getSerializable("userToBeUsed") as User
            }

            if (it.containsKey("accountToBeUsed")) {
                viewModel.account = it.getSerializable("accountToBeUsed") as AccountResponse
            }
            if (it.containsKey("lastFour")) {
                // Relies on the account read just above, because the string's second argument is
                // the first address's fullAddress (null when there is no account or no addresses).
                viewBinding.tvNewCardLastfour.text = getString(
                    R.string.new_card_detail_last_four,
                    it.getString("lastFour"),
                    viewModel.account?.addresses?.getOrNull(0)?.fullAddress
                )
            }
        }

        sessionContext.let {
            val customerServiceContact = it.customerServiceContact
            // The first URL in the contact text; a null result becomes an empty string when it is
            // handed to the binder below.
            val number =
                customerServiceContact.extractUrls().getOrNull(0)

            withViewBinding {
                textViewMessage.fromHtml(customerServiceContact)
            }
            // The contact texts, the done message and the done button (to the review of recent transactions when shipped).
            withViewBinding(ContactInfoBinder(number ?: "", this, customerServiceContact))
        }
    }
}
