package com.renlavex.ui.dashboard.management.expense.viewmodel

import com.renlavex.ui.base.BindingViewModel

/**
 * Declares no members; its behaviour is all inherited from BindingViewModel.
 */
class SelectExpenseTypeViewModel : BindingViewModel()
