package com.renlavex.ui.dashboard.management.expense

import com.renlavex.ui.base.BindingViewModel

/**
 * custom view model class for filters
 */
class FilterViewModel : BindingViewModel()
