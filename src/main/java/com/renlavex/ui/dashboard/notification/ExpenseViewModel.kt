/*
 * An empty view model that adds nothing to BindingViewModel.
 */
package com.renlavex.ui.dashboard.notification

import com.renlavex.ui.base.BindingViewModel

class ExpenseViewModel : BindingViewModel() {

}
