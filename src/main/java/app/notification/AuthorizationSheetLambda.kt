/*
 * Fills a bottom sheet whose controller arrives as the second element of a Pair. First it sets the
 * sheet's corner button and state listener and turns loading on. It then builds the content
 * fragment with its argument bundle, attaches it and sets the drag tracker's drawable. Actions
 * come last: a non-authorization sheet gets an extras action, a labelled action tied to the
 * fragment and one options setup. An authorization sheet gets a default action, then its options
 * and settings are chosen from the current transaction status.
 */
package app.notification

import app.notification.NotificationDetailsLambda as MultiActionLambda
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.actions.ActionItemLambda
import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContent
import app.dashboard.callbacks.ActionLambda2
import app.listeners.Listener
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.renlavex.ui.dashboard.notification.bravidex.BraviDexFragment
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.data.enums.TxnStatus
import java.io.Serializable

class AuthorizationSheetLambda(
    val titleRes: Int,
    val layoutRes: Int,
    val activity: NotificationDetailsActivity,
    val status: String,
    val extras: Map<*, *>,
    val buttons: Map<*, *>,
    val isAuthorization: Boolean
) : (Any?) -> Unit {
    override fun invoke(contentI: Any?) {
        // Only the Pair's second element, the controller, is used; the first element is ignored.
        val contentItemP = contentI as Pair<*, *>
        val l2 = contentItemP.second as BottomSheetController

        l2.state.sheetState = SheetCornerButton.Cancel

        // Listener built with the authorization flag and selector 1; it receives the sheet's state
        // changes.
        val notificationDetailsActivity1 = Listener(isAuthorization, activity, 1)
        l2.state.stateListener = notificationDetailsActivity1

        l2.setLoading(true)

        val contentFragment: Fragment

        // Authorization sheets show a `BraviDexFragment`; approve, decline and escalate requests
        // show a `ProcessRequestFragment`.
        contentFragment = if (isAuthorization) {
            BraviDexFragment()
        } else {
            ProcessRequestFragment()
        }

        val bundle = Bundle()

        val res: String? = activity.notification?.category?.symbol
        // Kotlin's nullable `equals` with ignoreCase: "expensereport" gives true, and a missing
        // notification or category (null) gives false.
        bundle.putBoolean("is_expense_category", res.equals("ExpenseReport", true))
        if (isAuthorization) {
            // The fragment's transaction details come from the view model's current value, which
            // may be null when read here.
            bundle.putSerializable(
                "TXN_DETAILS",
                (activity.viewModel as NotificationDetailsViewModel).transactionDetails.value as Serializable?
            )

            val notificationData = activity.notification
            // This comparison is case-sensitive, so "outbox" gives false, and a null notification
            // or folder also gives false.
            bundle.putBoolean(
                "IS_OUTBOX_NOTIFICATION",
                (notificationData?.inAppFolder).equals("OUTBOX", false)
            )

            bundle.putSerializable("NOTIFICATION", activity.notification)
        }
        // True only when the status string equals DECLINED; approve and escalate sheets get false.
        bundle.putBoolean(
            "is_reject_flow",
            status == NotificationStatus.DECLINED.toString()
        )
        // Arguments are set before `attachToFragment` so they are in place when the fragment is
        // attached.
        contentFragment.arguments = bundle
        SheetContent.attachToFragment(l2.dataRequest, contentFragment)

        // `titleRes` is resolved as a drawable, not a string, and the result goes to the drag
        // tracker's delegate.
        val drawable: Drawable? = ContextCompat.getDrawable(activity, titleRes)
        l2.state.dragTracker.delegate = drawable

        l2.eventHandler.orientation = Orientation.VERTICAL
        if (!isAuthorization) {
            l2.eventHandler.addAction(
                ActionItemLambda(
                    activity, 13, extras
                )
            )

            // Destination 0 makes a labelled sheet item: `layoutRes` gives the title, `buttons`
            // the extras, and `status` with the content fragment go to the click action.
            l2.eventHandler.addAction(
                NotificationActionLambda(
                    activity,
                    layoutRes,
                    buttons,
                    contentFragment,
                    status,
                    0
                )
            )

            val actionLambda = ActionLambda2(activity, layoutRes, 3)

            actionLambda.invoke(l2.options)
        } else {
            l2.eventHandler.addAction(AuthorizationActions.DEFAULT)
            // Reads the view model's current details value, so a null value leaves the status
            // null.
            val authResponse: AuthTxnResponse? = (activity.viewModel as NotificationDetailsViewModel).transactionDetails.value as AuthTxnResponse?
            val authorizeResponse: String? = authResponse?.status


            // Status picks the selectors for options and settings. COMPLETE uses 4 and 3,
            // CANCELLED uses 6 and 1, and TIMEDOUT uses 2 and 3. Any other status, including null,
            // leaves both untouched.
            if (authorizeResponse == TxnStatus.COMPLETE.toString()) {
                MultiActionLambda(activity, 4)
                    .invoke(l2.options)

                MultiActionLambda(activity, 3).invoke(l2.settings)
            } else if (authorizeResponse == TxnStatus.CANCELLED.toString()) {
                MultiActionLambda(activity, 6)
                    .invoke(l2.options)

                MultiActionLambda(activity, 1).invoke(l2.settings)
            } else if (authorizeResponse == TxnStatus.TIMEDOUT.toString()) {
                MultiActionLambda(activity, 2)
                    .invoke(l2.options)

                MultiActionLambda(activity, 3).invoke(l2.settings)
            }
        }
    }
}
