/*
 * Callable for `TermsAndConditionsActivity_New`, chosen by `kind`. Kind 0 sets up the toolbar with
 * a title and `DispatchLambda` mode 4 and wires the agree button. Kind 1 forwards a `Pair` to
 * `VisibilitySetter` mode 1. Any other kind hands PDF bytes to `CardScreenAction` mode 4 through
 * `withViewBinding`.
 */
package app.terms

import app.compat.DispatchLambda
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions.CardScreenAction
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.TermsConditionNewBinding
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New

/** Toolbar and agree-button setup, [VisibilitySetter] binding and the
 * PDF result binding for [TermsAndConditionsActivity_New]. */
class TermsNewActionHandler(
    val activity: TermsAndConditionsActivity_New,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val b = p1 as TermsConditionNewBinding
                activity.setUpToolbar(
                    b.layoutTopBar,
                    activity.getString(R.string.txn_details_device_type_title),
                    DispatchLambda(4, activity)
                )
                // A click on the agree button goes to `ViewClickDispatcher` mode 0, bound to this
                // activity.
                b.btnAgree.setOnClickListener(ViewClickDispatcher(0, activity))
            }
            // The cast fails unless `p1` is a `Pair`; its element types are not checked.
            1 -> activity.withViewBinding(VisibilitySetter(p1 as Pair<*, *>, 1))
            else -> activity.withViewBinding(
                CardScreenAction(p1 as ByteArray, 4, activity)
            )
        }
    }
}
