/*
 * Declares a body-less Hilt view model on BindingViewModel whose injected constructor takes no
 * arguments.
 */
package com.renlavex.ui.dashboard.management.managecard

import com.renlavex.ui.base.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateTempCreditLimitViewModel @Inject constructor() : BindingViewModel()
