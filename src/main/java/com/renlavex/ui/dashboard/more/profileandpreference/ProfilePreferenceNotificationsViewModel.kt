/*
 * Gives the profile preference notifications screen a view model with no state.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import com.renlavex.ui.base.BindingViewModel

class ProfilePreferenceNotificationsViewModel : BindingViewModel() {
}
