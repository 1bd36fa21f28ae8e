/*
 * A view model that holds only a nullable card number, which stays null until something sets it.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails

import com.renlavex.ui.base.BindingViewModel

class ViewCardNumberDetailsViewModel : BindingViewModel() {

    var cardNumber : String? = null

}
