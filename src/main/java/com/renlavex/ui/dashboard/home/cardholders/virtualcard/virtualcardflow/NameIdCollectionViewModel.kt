package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import com.renlavex.ui.base.BindingViewModel

/**
 * Both lists stay null until a caller assigns them.
 */
class NameIdCollectionViewModel : BindingViewModel() {
    var names: List<String>? = null
    var ids: List<String>? = null
}
