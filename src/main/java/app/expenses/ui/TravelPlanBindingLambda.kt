/*
 * Provides shared one-argument actions picked by kind. Kinds 0, 1 and 2 cast the argument to
 * ActivityNewTravelPlanBinding and make its tvError view visible. Kind 3 passes ClickEvent.Update
 * to d.runTravelEventOnForeground, any higher kind passes ClickEvent.Add, and both ignore the
 * argument. The companion holds one ready instance per kind so callers can reuse them.
 */
package app.expenses.ui

import travel.ClickEvent as ActionClickListener
import android.view.View
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import kotlin.jvm.internal.Lambda

internal class TravelPlanBindingLambda(
    arity: Int,
    private val kind: Int
) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                binding.tvError.setVisibility(View.VISIBLE)
                return Unit
            }
            1 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                binding.tvError.setVisibility(View.VISIBLE)
                return Unit
            }
            2 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                binding.tvError.setVisibility(View.VISIBLE)
                return Unit
            }
            3 -> {
                com.bumptech.glide.d.runTravelEventOnForeground(ActionClickListener.Update)
                return Unit
            }
            else -> {
                com.bumptech.glide.d.runTravelEventOnForeground(ActionClickListener.Add)
                return Unit
            }
        }
    }

    /**
     * Each instance is built with arity 1 to match Function1, and the second value is the kind, so
     * addModeAction is kind 4 and updateModeAction is kind 3.
     */
    companion object {
        val addModeAction = TravelPlanBindingLambda(1, 4)
        val showErrorFirst = TravelPlanBindingLambda(1, 0)
        val updateModeAction = TravelPlanBindingLambda(1, 3)
        val showErrorSecond = TravelPlanBindingLambda(1, 1)
        val showErrorThird = TravelPlanBindingLambda(1, 2)
    }
}
