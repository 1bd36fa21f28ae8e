package com.renlavex.ui.dashboard.management.replacecard

import com.evravex.renlavex.utils.SharedResources
import com.renlavex.ui.base.BindingViewModel

/**
 * The popups of the card request screens: the loader runs on the app's request loader, and the
 * messages go to the message dialog that every screen shows from SharedResources.messageEvent.
 */
object BasePopView {
    private const val TAG = "BasePopView"

    fun showLoader() = BindingViewModel.postSuccess(TAG)

    fun hideLoader() = BindingViewModel.postError(TAG)

    fun error(errorText: String?) {
        hideLoader()
        pop(Pop(text = errorText))
    }

    fun pop(pop: Pop) {
        SharedResources.messageEvent.postValue(listOfNotNull(pop.title, pop.text).joinToString("\n"))
    }
}
