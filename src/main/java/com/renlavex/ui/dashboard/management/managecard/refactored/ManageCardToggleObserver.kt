package com.renlavex.ui.dashboard.management.managecard.refactored

import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel

class ManageCardToggleObserver(private val fragment: ManageCardFragment) : (Boolean?) -> Unit {
    override fun invoke(isCardFrozen: Boolean?) {
        // Null is ignored; otherwise sets the frozen state and clears walletUpdates.
        isCardFrozen?.let {
            (fragment.viewModel as ManageCardViewModel).cardFrozenState.value = it
            ManageCardFragment.walletUpdates.value = null
        }
    }
}
