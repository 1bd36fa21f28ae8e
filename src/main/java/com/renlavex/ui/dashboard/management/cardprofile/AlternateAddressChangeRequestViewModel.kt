/*
 * An empty view model for the alternate address screen; all behaviour comes from BindingViewModel.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import com.renlavex.ui.base.BindingViewModel

class AlternateAddressChangeRequestViewModel : BindingViewModel()
