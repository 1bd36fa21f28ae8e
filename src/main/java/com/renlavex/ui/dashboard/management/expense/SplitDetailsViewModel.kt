/*
 * Declares a BindingViewModel subclass with no members of its own.
 */
package com.renlavex.ui.dashboard.management.expense

import com.renlavex.ui.base.BindingViewModel

class SplitDetailsViewModel : BindingViewModel() {


}
