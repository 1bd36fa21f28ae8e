package com.renlavex.ui.dashboard.management.expense

import com.renlavex.ui.base.BindingViewModel

/**
 * The view model of the Expenses host; each tab's page loads its own data.
 */
class ExpenseMgmtViewModel : BindingViewModel()
