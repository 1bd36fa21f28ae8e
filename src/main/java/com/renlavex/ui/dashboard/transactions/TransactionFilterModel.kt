/*
 * An empty view model adding nothing to what BindingViewModel provides.
 */
package com.renlavex.ui.dashboard.transactions

import com.renlavex.ui.base.BindingViewModel

class TransactionFilterModel : BindingViewModel()
