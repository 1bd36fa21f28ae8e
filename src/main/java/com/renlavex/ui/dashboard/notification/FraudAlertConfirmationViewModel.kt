/*
 * A view model holding only a nullable confirmed flag, which starts as false.
 */
package com.renlavex.ui.dashboard.notification

import com.renlavex.ui.base.BindingViewModel

class FraudAlertConfirmationViewModel : BindingViewModel() {

    var confirmed: Boolean? = false

}
