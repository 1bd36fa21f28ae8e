package app.cardholder.actions

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentActivity
import com.renlavex.ui.dashboard.DashboardActivity_New

/**
 * Closes the page shown over the dashboard (the cardholder filter page) and gives accessibility
 * focus back to the view [focusViewId] of the screen below (the list's filter icon), as the
 * filter page's close, apply and clear buttons call it. The cardholder list shows the page in a
 * sheet (CardholderLambda 12), which is not on the activity's back stack: there this only moves
 * the focus; the sheet's own apply and close (FragmentClickListener, set by the page's
 * CardholderFilterLambda 1) dismiss it.
 */
fun DashboardActivity_New.popBackStack(activity: FragmentActivity, focusViewId: Int) {
    activity.supportFragmentManager.popBackStack()
    activity.findViewById<View>(focusViewId)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
