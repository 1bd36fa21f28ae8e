/*
 * Card activation screen: on creation it logs a screen event and binds the layout. It copies the
 * account and user from the launching intent into itself and its view model, and shows the
 * account's card details. Finally it observes the view model's activationResult and wires the
 * activate button to a click listener.
 */
package com.renlavex.ui.dashboard.management.cardActivation

import app.cardactivation.ActivateCardBindingInitializer
import app.cardactivation.ActivateCardClickListener
import android.os.Bundle
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import app.cards.ui.ObserverFunctionAdapter

class ActivateCardActivity() :
    Hilt_ActivateCardActivity<ActivateCardViewModel, ActivityActivateCardBinding>() {
    private var selectedAccount: AccountResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseLogEvents.Feature.Cards.Activation.invoke("Screen")
        withViewBinding(ActivateCardBindingInitializer(this, 0))

        // Both extras must be present and of the expected types, because the non-null casts throw
        // otherwise.
        selectedAccount = intent.getSerializableExtra("AccountToBeUsed") as AccountResponse
        getViewModel().selectedAccount = intent.getSerializableExtra("AccountToBeUsed") as AccountResponse
        getViewModel().selectedUser = intent.getSerializableExtra("UserToBeUsed") as User

        // The cast above already guarantees a non-null account, so this block always runs.
        selectedAccount?.let {
            getViewBinding().cardDetails.loadCardDetails(
                it,
                sfUtils,
                getSessionContext(),
                getNetworkService(),
                false
            )
        }

        getViewModel().activationResult.observe(this, ObserverFunctionAdapter(
            ActivateCardBindingInitializer(this, 1),
            25
        ))
        getViewBinding().btnActivate.setOnClickListener(ActivateCardClickListener(this, 0))
    }
}
