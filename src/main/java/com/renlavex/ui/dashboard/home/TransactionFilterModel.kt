/*
 * Transaction filter screen's view model; adds nothing to BindingViewModel.
 */
package com.renlavex.ui.dashboard.home

import com.renlavex.ui.base.BindingViewModel

class TransactionFilterModel : BindingViewModel()
