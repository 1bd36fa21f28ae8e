/*
 * Declares a view model that adds nothing to BindingViewModel.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import com.renlavex.ui.base.BindingViewModel

class SavedTravelViewModel : BindingViewModel() {}
