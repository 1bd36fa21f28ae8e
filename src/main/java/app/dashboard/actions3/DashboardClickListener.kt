/*
 * Sends dashboard clicks to an action by type code. Types 0 and 1 both toggle the notification
 * list's expansion, 2 shows the header sheet, and 3 navigates to the user menu. Type 4 closes the
 * drawer and navigates to the menu item with the clicked view's id. Any other code closes the
 * drawer and opens the feedback dialog.
 */
package app.dashboard.actions3

import android.view.View
import app.feedback.ShareFeedbackFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class DashboardClickListener(
    private val activity: DashboardActivity_New,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> activity.notificationAdapter?.toggleExpanded()
            1 -> activity.notificationAdapter?.toggleExpanded()
            // The sheet is shown only when it isn't already showing, so repeated taps do nothing.
            // headerLazy's value must be a BottomSheetDialog, or the cast throws.
            2 -> if (!(activity.headerLazy.value as BottomSheetDialog).isShowing) (activity.headerLazy.value as BottomSheetDialog).show()
            3 -> activity.getNavController().navigate(R.id.userstemenu)
            4 -> {
                (activity.viewBinding as ActivityDashboardNewBinding).drawerLayout.closeDrawers()
                val id = v.id
                activity.navigateToMenuItem(id, false)
            }
            else -> {
                (activity.viewBinding as ActivityDashboardNewBinding).drawerLayout.closeDrawers()
                val supportFragmentManager = activity.supportFragmentManager
                // The feedback dialog is shown only when a fragment manager is available.
                val newInstance = ShareFeedbackFragment(false)
                supportFragmentManager?.let { newInstance.show(it, newInstance.tag) }
            }
        }
    }
}
