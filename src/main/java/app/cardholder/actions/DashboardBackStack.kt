package app.cardholder.actions

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentActivity
import com.renlavex.ui.dashboard.DashboardActivity_New

/**
 * Closes the page shown over the dashboard (the cardholder filter page) and gives accessibility
 * focus back to the view [focusViewId] of the screen below (the list's filter icon), as the
 * filter page's close, apply and clear buttons call it. A page shown in a sheet is closed by the
 * sheet's own buttons (FragmentClickListener); the activity's back stack is then empty and this
 * only moves the focus.
 */
fun DashboardActivity_New.popBackStack(activity: FragmentActivity, focusViewId: Int) {
    activity.supportFragmentManager.popBackStack()
    activity.findViewById<View>(focusViewId)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
