/*
 * Forwards each received value, null included, to the activity's shared overlay LiveData.
 */
package com.renlavex.ui.dashboard

class TabSelectionSetter : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        DashboardActivity_New.overlayVisibleLiveData.value = it
    }
    companion object { val instance = TabSelectionSetter() }
}
