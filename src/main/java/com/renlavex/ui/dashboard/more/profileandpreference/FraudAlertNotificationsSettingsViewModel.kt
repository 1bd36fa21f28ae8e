/*
 * Declares a view model that adds nothing to BindingViewModel.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import com.renlavex.ui.base.BindingViewModel

class FraudAlertNotificationsSettingsViewModel : BindingViewModel()
