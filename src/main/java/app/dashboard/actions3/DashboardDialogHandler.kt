/*
 * Holds two callbacks for the dashboard activity, picked by type. Type 0 takes a content bottom
 * sheet and its more-menu binding. It shows the pending-count badge, highlights the cards or
 * notification entry that matches the activity's current page, and wires both entries to
 * SheetItemClickListener. Any other type takes a dialog and its response result. On OK, it either
 * logs out or first opens the feedback dialog.
 */
package app.dashboard.actions3

import android.content.SharedPreferences
import android.app.Dialog
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks3.ResourceCache
import app.feedback.ShareFeedbackFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.DialogAdminMoreMenuBinding

class DashboardDialogHandler(
    val activity: DashboardActivity_New,
    val type: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        when (type) {
            0 -> {
                val bottomSheet = a as ContentBottomSheet
                val dialogBinding = b as DialogAdminMoreMenuBinding
                val notificationCount = dialogBinding.notificationCount
                // The badge shows only for a positive count, so pendingCount 4 shows "4". Zero or
                // a negative value hides it.
                if (activity.pendingCount > 0) {
                    notificationCount.visibility = View.VISIBLE
                    notificationCount.text = "${activity.pendingCount}"
                } else {
                    notificationCount.visibility = View.GONE
                }
                // Highlight the menu entry of the current page
                when {
                    // currentPage holds a view id, stored by SheetItemClickListener on click.
                    // Comparing it with each entry's id finds the active entry, which is tinted
                    // with the action button colour.
                    activity.currentPage == dialogBinding.navmenuMoreCards.id -> {
                        app.util.DateViewHelpers.tintImage(dialogBinding.cardsCell, ResourceCache.getActionButtonColor())
                        dialogBinding.navmenuMoreCards.setTextColor(ResourceCache.getActionButtonColor())
                    }
                    activity.currentPage == dialogBinding.dashboardNavMoreNotification.id -> {
                        app.util.DateViewHelpers.tintImage(dialogBinding.notificationCell, ResourceCache.getActionButtonColor())
                        dialogBinding.dashboardNavMoreNotification.setTextColor(ResourceCache.getActionButtonColor())
                    }
                    else -> {
                        // When neither entry is the current page, both icons are reset to grey and
                        // both labels to black.
                        dialogBinding.cardsCell.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_IN)
                        dialogBinding.notificationCell.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_IN)
                        dialogBinding.navmenuMoreCards.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        dialogBinding.dashboardNavMoreNotification.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    }
                }
                // Each listener gets this sheet so it can dismiss it after navigating.
                val sheetItemListener = SheetItemClickListener(0, bottomSheet, activity)
                dialogBinding.navmenuMoreCards.setOnClickListener(sheetItemListener)
                val sheetItemListener2 = SheetItemClickListener(1, bottomSheet, activity)
                dialogBinding.dashboardNavMoreNotification.setOnClickListener(sheetItemListener2)
            }
            else -> {
                val dialog = a as Dialog
                val result = b as ResponseResults
                // Any result other than OK does nothing.
                if (result == ResponseResults.OK) {
                    // loggedInUser is asserted non-null, so a null user throws here. With feedback
                    // enabled, logout happens only once the isUserFeedbackSubmitted preference is
                    // true (it defaults to false). Until then the feedback dialog opens instead.
                    if (activity.sessionContext.loggedInUser!!.showFeedback) {
                        if ((activity.notificationLazy.value as SharedPreferences).getBoolean("isUserFeedbackSubmitted", false)) {
                            activity.utils.logout(activity)
                        } else {
                            val supportFragmentManager = activity.supportFragmentManager
                            // This path passes true, while the drawer's feedback entry in
                            // DashboardClickListener passes false.
                            val newInstance = ShareFeedbackFragment(true)
                            supportFragmentManager?.let {
                                newInstance.show(it, newInstance.tag)
                            }
                        }
                    } else {
                        activity.utils.logout(activity)
                    }
                }
            }
        }
    }
}
