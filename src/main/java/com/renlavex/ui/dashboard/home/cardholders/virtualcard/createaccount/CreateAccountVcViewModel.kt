/*
 * A view model with an empty body; its behaviour comes from BindingViewModel.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.createaccount

import com.renlavex.ui.base.BindingViewModel

class CreateAccountVcViewModel : BindingViewModel() {}
