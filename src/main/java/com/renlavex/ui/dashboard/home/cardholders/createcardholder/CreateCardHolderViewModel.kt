/*
 * A view model that adds nothing to BindingViewModel except an empty companion object.
 */
package com.renlavex.ui.dashboard.home.cardholders.createcardholder

import com.renlavex.ui.base.BindingViewModel

class CreateCardHolderViewModel : BindingViewModel() {
    companion object
}
