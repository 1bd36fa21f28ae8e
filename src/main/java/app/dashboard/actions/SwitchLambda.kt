/*
 * Dispatches on kind to one of several small callbacks, each casting its argument and target to
 * fixed types before acting. The callbacks build an asset URL, wire an observer, set up view
 * bindings, add a user query clause, set or check segment state, flag a pending refresh, show card
 * alert dialogs, or resume a coroutine. An argument or target of the wrong type for the chosen
 * kind fails with a cast exception.
 */
package app.dashboard.actions

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.creditlimit.edit.VisibilitySetter as BindingLambda
import cardalerts.CardAlertAction
import cardalerts.CardAlertType
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardReportingActivity
import com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding
import kotlin.coroutines.Continuation
import app.keys.AppUtils as Dialogs
import app.cards.ui.ObserverFunctionAdapter as LambdaObserver
import app.dashboard.actions.CardScreenAction as ViewBindingLambda
import com.android.volley.VolleyError
import app.dashboard.callbacks.ApiUrls as PathNode
import app.backbutton.QueryBuilder as SqlBuilder
import kotlin.jvm.internal.Lambda

class SwitchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        // Joins the base URL and the text with a single slash, so base "u" and text "a.png" give
        // "u/a.png".
        12 -> { val sequence = arg as CharSequence; (target as PathNode).assetBaseUrl() + "/" + sequence }
        // The observer is registered with the fragment's viewLifecycleOwner, not with the fragment
        // itself.
        13 -> { val binding = arg as ManageCardsHostFragmentBinding
                val fragment = target as ManageCardsHostFragment
                val cardStatusMessage = fragment.sessionContext.cardStatusMessage
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                val observer = ViewBindingLambda(binding, 27, fragment)
                cardStatusMessage.observe(viewLifecycleOwner, LambdaObserver(observer, 0))
                Unit }
        // Kinds 16 and 17 pass the same kind of pair to each activity's view-binding callback;
        // they differ only in the target activity and the number given to BindingLambda.
        16 -> { val pair = arg as Pair<*, *>; (target as LostOrStolenCardActivity).withViewBinding(BindingLambda(pair, 5)); Unit }
        17 -> { val pair = arg as Pair<*, *>; (target as LostOrStolenCardReportingActivity).withViewBinding(BindingLambda(pair, 6)); Unit }
        20 -> { val builder = arg as SqlBuilder
                val loggedInUser: User? = (target as SelectCardViewModel).sessionContext.loggedInUser
                val userId = loggedInUser?.id
                // When there is no logged-in user or no id, an empty string is passed, so the
                // clause is still added under the same key.
                builder.addClause(userId ?: "", "_AND_data.userId")
                Unit }
        25 -> { val selection = arg as Pair<String, String>; (target as CustomCoadingSegments).segmentSelection.value = selection; Unit }
        // This is the only kind whose result is not Unit: it returns whatever isShowSegment
        // reports for the view's session context.
        26 -> { val segments = arg as CustomSegments; segments.isShowSegment((target as CustomSegmentReadOnlyDisplayView).sessionContext) }
        // The error itself is only type-checked; its sole effect is to log a warning and mark the
        // dropdown's refresh as pending.
        27 -> { arg as VolleyError; Log.w("testLog", "isLastPageLoaded2"); (target as SingleCustomSegmentDropDown).refreshPending = true; Unit }
        28 -> { val activity = arg as Activity
                // Ordinals 0 and 1 show a dialog with a CardAlertAction, and ordinal 3 shows one
                // with no action. Any other ordinal shows nothing, and the branch still returns
                // Unit.
                when ((target as CardAlertType).ordinal) {
                    0 -> Dialogs.showOKDialogDefault(activity, R.string.travel_alert_title, R.string.travel_alert_message, null, CardAlertAction(activity, 0), 4)
                    1 -> Dialogs.showOKDialogDefault(activity, R.string.lost_card_title, R.string.lost_card_message, null, CardAlertAction(activity, 1), 4)
                    3 -> Dialogs.showOKDialogDefault(activity, R.string.travel_plan, R.string.card_alert_travel_message, null, null, 12)
                }
                Unit }
        else -> { arg as Throwable?
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
                // The default branch serves every kind not listed above. It only type-checks the
                // argument and resumes the target continuation with success before returning Unit.
                Unit }
    }

}
