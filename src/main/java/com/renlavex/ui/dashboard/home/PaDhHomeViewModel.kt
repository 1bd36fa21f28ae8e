/*
 * Declares a view model that adds no members to BindingViewModel.
 */
package com.renlavex.ui.dashboard.home

import com.renlavex.ui.base.BindingViewModel

class PaDhHomeViewModel : BindingViewModel()
