/*
 * Declares a view model that adds nothing to BindingViewModel.
 */
package com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored

import com.renlavex.ui.base.BindingViewModel

class SpendingLimitChangeViewModel : BindingViewModel()
