/*
 * Shows the lost-or-stolen card screen. It mirrors global app state into a loader or error popup,
 * copies the intent's card flag, account, last four digits and user into the view model, and fills
 * in the customer-service contact text. The account has to be read before the message is built,
 * because the message quotes the account's first address.
 */
package com.renlavex.ui.dashboard.management.replacecard

import android.os.Bundle
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBinding
import app.dashboard.callbacks.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.text.extractUrls
import app.ui.actions.ViewBindingAction

@AndroidEntryPoint
class LostOrStolenCardActivity : Hilt_LostOrStolenCardActivity<LostOrStolenCardViewModel, ActivityLostOrStolenCardBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only AppState values are acted on: LOADING shows the loader, FAILURE shows its error
        // text, and any other state hides the loader. Using this activity as the owner stops
        // updates once it is destroyed.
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
            if (it.containsKey("isLostOrStolenCard"))
                // The flag is set only when the key is present, so otherwise it stays null and the
                // analytics event below is skipped.
                viewModel.lostOrStolenCard.value = it.getBoolean("isLostOrStolenCard", false)

            if (it.containsKey("accountToBeUsed")) {
                viewModel.account = intent.getSerializableExtra("accountToBeUsed") as AccountResponse
            }
            if (it.containsKey("lastFour")) {
                val lastFour = intent.getStringExtra("lastFour") as String
                // Fills the string's two arguments with the last four digits and the first
                // address's fullAddress. With no account or no addresses, the second argument is
                // null.
                viewModel.message =
                    getString(R.string.message_lost_or_stolen_card, lastFour, viewModel.account?.addresses?.getOrNull(0)?.fullAddress)

            }
            if (it.containsKey("userToBeUsed")) {
                viewModel.user = intent.getSerializableExtra("userToBeUsed") as User
            }
        }
        if (viewModel.lostOrStolenCard.value == true) {
            FirebaseLogEvents.Feature.Cards.LostStolen("Screen")
        }

        sessionContext.let {
            val customerServiceContact = it.customerServiceContact
            // The first URL found in the contact text, or null when it has none.
            val number =
                customerServiceContact.extractUrls().getOrNull(0)
            // The screen's title, contact line and buttons (nothing set them up).
            withViewBinding(ViewBindingAction(this, number, customerServiceContact, 6))

            withViewBinding {
                textViewMessage.fromHtml(customerServiceContact)
            }
        }
    }

}
