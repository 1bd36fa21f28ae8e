package actions

import android.app.Activity
import android.widget.Toast
import com.evravex.renlavex.R
import travel.ClickEvent

/**
 * Runs on the activity in the foreground. Kind 28 answers a travel-plan event: Saved (the saved
 * plans are at their limit, so no new one opens) tells the user that no more plans can be added.
 */
class IndexedRunnable(private val kind: Int, private val event: ClickEvent) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        if (kind == 28 && event == ClickEvent.Saved) {
            Toast.makeText(activity, R.string.travel_plan_exceed_error, Toast.LENGTH_LONG).show()
        }
    }
}
