package app.cardholder.actions

import com.renlavex.ui.dashboard.DashboardActivity_New

/**
 * Sets the given value on [DashboardActivity_New.overlayVisibleLiveData].
 */
object DashboardTabSetter : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null is stored as null. A non-Int argument throws ClassCastException.
        DashboardActivity_New.overlayVisibleLiveData.value = p1 as Int?
    }
}
