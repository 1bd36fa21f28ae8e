/*
 * A single zero-argument function object that picks its action from the id given at construction
 * and applies it to the captured value. Ids 1, 13, 14, 20, 22 and 25 cast the captured value to an
 * activity, finish it and return Unit. Id 4 sets an OK result carrying the view model's domain
 * before finishing, id 17 flips a boolean expanded state, id 12 hands back the captured value, and
 * id 18 builds a circle path. Any other id returns null, and a captured value of the wrong type
 * makes the cast throw ClassCastException.
 */
package app.compat

import app.toggle.ExpandableState
import app.views.CirclePathSource
import kotlin.jvm.internal.Lambda
import android.app.Activity
import android.content.Intent
import android.graphics.Path
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitActivity
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardActivityNew
import com.renlavex.ui.dashboard.management.resetpin.ResetPinActivity
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.renlavex.ui.dashboard.management.travelPlan.SavedTravelActivity
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New

class DispatchLambda(@JvmField val id: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            1 -> {
                (captured as EditCreditLimitActivity).finish()
                return Unit
            }
            4 -> {
                val intent = Intent()
                // setResult runs before finish so that the finishing activity still delivers the
                // intent, with its domain extra, to its caller.
                val tacan = captured as TermsAndConditionsActivity_New
                tacan.setResult(
                    Activity.RESULT_OK, intent.putExtra(
                        "domainToSend",
                        (tacan.getViewModel() as TermsConditionViewModel_New).domain
                    )
                )
                tacan.finish()
                return Unit
            }
            12 -> return captured
            13 -> {
                (captured as LostOrStolenCardActivity).finish()
                return Unit
            }
            14 -> {
                (captured as ReplaceCardActivityNew).finish()
                return Unit
            }
            17 -> {
                val state = captured as ExpandableState
                // The cast throws if the stored value is null or not a Boolean; a true value
                // becomes false and is written back to the same state.
                val toggled = !(state.expandedState.value as Boolean)
                state.expandedState.value = toggled
                return Unit
            }
            18 -> {
                val path = Path()
                captured as CirclePathSource
                // The circle is centred on the origin with radius 10 and drawn clockwise; the cast
                // above throws on a wrong type, but the path does not depend on the captured
                // value.
                path.addCircle(0f, 0f, 10f, Path.Direction.CW)
                return path
            }
            20 -> {
                (captured as ResetPinActivity).finish()
                return Unit
            }
            22 -> {
                (captured as PaperlessSettingsActivity).finish()
                return Unit
            }
            25 -> {
                (captured as SavedTravelActivity).finish()
                return Unit
            }
            else -> {
                // Only the ids above are made by the app; the others were copies of library internals.
                return null
            }
        }
    }

}
