/*
 * Handles taps on the notification details screen's action buttons, choosing approve, decline or
 * escalate from `mode`. In authorization flows, approve and decline skip any sheet and call
 * `updateTransactionStatus` on the activity's view model with the transaction id. All other taps
 * ask `NotificationDetailsActivity.showBottomSheet` to build a sheet with an icon, label, status
 * and two flag maps. Only after that call is `activity.bottomSheet` read and shown, so the call
 * order must stay as it is.
 */
package app.notification

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.data.enums.TxnStatus

class ActionClickListener : View.OnClickListener {
    /**
     * Branch selector: 0 takes the approve path, 1 the decline path, and any other value the
     * escalate path.
     */
    val mode: Int
    val isAuthorization: Boolean
    val activity: NotificationDetailsActivity

    /**
     * Sets `mode` to 2, which matches neither 0 nor 1, so a listener built this way always opens
     * the escalate sheet.
     */
    constructor(
        activity: NotificationDetailsActivity, isAuthorization: Boolean
    ) {
        this.mode = 2
        this.isAuthorization = isAuthorization
        this.activity = activity
    }

    /**
     * Lets the caller choose `mode`, for example 0 for approve or 1 for decline.
     */
    constructor(
        isAuthorization: Boolean, activity: NotificationDetailsActivity, mode: Int
    ) {
        this.mode = mode
        this.isAuthorization = isAuthorization
        this.activity = activity
    }


    override fun onClick(v: View) {
        when (this.mode) {
            0 ->
                if (isAuthorization) {
                    // With no transaction id the tap does nothing: no status update and no sheet.
                    val obj: String? = (activity.viewModel as NotificationDetailsViewModel).transactionId
                    if (obj != null) {
                        activity.viewModel.updateTransactionStatus(
                            TxnStatus.COMPLETE.toString(),
                            obj
                        )
                    }
                } else {
                    // The two maps differ only in `isPrimaryAction`. Approve keeps
                    // `isNegativeAction` false in both maps, while decline sets it true in both.
                    val actionFlags = mapOf(Pair("isPrimaryAction", false), Pair("isNegativeAction", false))
                    val confirmFlags = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", false))
                    NotificationDetailsActivity.showBottomSheet(
                        R.drawable.ic_approve, R.string.approve, activity,
                        NotificationStatus.APPROVED.toString(), actionFlags, confirmFlags, isAuthorization
                    )
                    // The sheet is read only after `showBottomSheet` returns. If it is still null,
                    // nothing is shown.
                    val contentBottomSheet: ContentBottomSheet? = activity.bottomSheet
                    if (contentBottomSheet != null) {
                        contentBottomSheet.showFromFragmentActivity(activity, null)
                    }
                }

            1 ->
                if (isAuthorization) {
                    // Same as the approve branch, except that the status sent is CANCELLED instead
                    // of COMPLETE.
                    val obj: String? = (activity.viewModel as NotificationDetailsViewModel).transactionId
                    if (obj != null) {
                        activity.viewModel.updateTransactionStatus(
                            TxnStatus.CANCELLED.toString(),
                            obj
                        )
                    }
                } else {
                    val actionFlags = mapOf(Pair("isPrimaryAction", false), Pair("isNegativeAction", true))
                    val confirmFlags = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", true))
                    NotificationDetailsActivity.showBottomSheet(
                        R.drawable.ic_decline, R.string.decline, activity,
                        NotificationStatus.DECLINED.toString(), actionFlags, confirmFlags, isAuthorization
                    )
                    val contentBottomSheet: ContentBottomSheet? = activity.bottomSheet
                    if (contentBottomSheet != null) {
                        contentBottomSheet.showFromFragmentActivity(activity, null)
                    }
                }

            else -> {
                // Escalate passes the same empty map as both flag sets and reuses the approve
                // icon, with the escalate label and the ESCALATED status.
                val emptyMap = emptyMap<String, Boolean>()
                NotificationDetailsActivity.showBottomSheet(
                    R.drawable.ic_approve, R.string.escalate, activity,
                    NotificationStatus.ESCALATED.toString(), emptyMap, emptyMap, isAuthorization
                )
                val contentBottomSheet: ContentBottomSheet? = activity.bottomSheet
                if (contentBottomSheet != null) {
                    contentBottomSheet.showFromFragmentActivity(activity, null)
                }
            }
        }
    }
}
