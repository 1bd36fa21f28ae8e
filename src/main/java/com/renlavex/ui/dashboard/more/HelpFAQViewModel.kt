/*
 * Gives the help and FAQ screen a view model type with no state of its own.
 */
package com.renlavex.ui.dashboard.more

import com.renlavex.ui.base.BindingViewModel

class HelpFAQViewModel : BindingViewModel()
