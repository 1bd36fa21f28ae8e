/*
 * Runs one of three actions on a NewTravelPlanActivity, picked by kind: 0 closes the activity, 1
 * hands DomesticAdapterReloader to withViewBinding, and any other value hands
 * InternationalAdapterReloader to it. Each branch returns Unit.
 */
package app.expenses.ui

import com.renlavex.ui.dashboard.management.travelPlan.DomesticAdapterReloader
import com.renlavex.ui.dashboard.management.travelPlan.InternationalAdapterReloader
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import kotlin.jvm.internal.Lambda

internal class TravelPlanAction(
    private val activity: NewTravelPlanActivity,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Any kind other than 0 or 1, such as 5, takes the international branch.
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                activity.withViewBinding(DomesticAdapterReloader)
                return Unit
            }
            else -> {
                activity.withViewBinding(InternationalAdapterReloader)
                return Unit
            }
        }
    }
}
