/*
 * Copies a non-null Boolean into the view model's cardFrozenState and clears the fragment's shared
 * walletUpdates; null is ignored and any non-Boolean value fails the cast.
 */
package com.renlavex.ui.dashboard.management.managecard.refactored

import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel

class ManageCardToggleObserver(private val fragment: ManageCardFragment) : (Any?) -> Unit {
    override fun invoke(isCardFrozen: Any?) {
        (isCardFrozen as Boolean?)?.let {
            (fragment.viewModel as ManageCardViewModel).cardFrozenState.value = it
            ManageCardFragment.walletUpdates.value = null
        }
    }
}
