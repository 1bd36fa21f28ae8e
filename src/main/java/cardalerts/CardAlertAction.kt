package cardalerts

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import app.expenses.ui.TravelClickEvent
import com.evravex.renlavex.BaseActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity

/**
 * The OK action of a card alert dialog (SwitchLambda kind 28), on the session's selected account:
 * kind 0 opens a new travel plan, kind 1 the lost or stolen card report.
 */
class CardAlertAction(private val activity: Activity, private val kind: Int) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        val sessionContext = (activity as BaseActivity).sessionContext
        val account = sessionContext.currentSelectedAccount
        when (kind) {
            0 -> activity.startActivity(
                Intent(activity, NewTravelPlanActivity::class.java)
                    .putExtra("AccountToBeUsed", account)
                    .putExtra("ClickEvent", TravelClickEvent.Add)
            )
            else -> {
                val intent = Intent(activity, LostOrStolenCardActivity::class.java)
                intent.putExtra("isLostOrStolenCard", true)
                intent.putExtra("accountToBeUsed", account)
                intent.putExtra("userToBeUsed", sessionContext.loggedInUser)
                account?.lastFour?.let { intent.putExtra("lastFour", it) }
                activity.startActivity(intent)
            }
        }
    }
}
