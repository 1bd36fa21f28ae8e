/*
 * A Hilt view model that adds no state of its own to BindingViewModel.
 */
package com.renlavex.ui.dashboard.management.replacecard

import com.renlavex.ui.base.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReplaceCardViewModel @Inject constructor() : BindingViewModel() {


}
