/*
 * Drives the saved travel plans screen through one callback type whose mode selects the step.
 * Modes 0 and 1 apply visibility and set up the toolbar and add button through the activity's view
 * binding. Modes 3 and 5 copy a country or state list and drop entries the view model already
 * holds, using modes 2 and 4 as predicates. The last mode builds the list adapter with a mode 6
 * callback, which opens a plan in NewTravelPlanActivity.
 */
package app.expenses.ui

import travel.ClickEvent as ActionClickListener
import app.compat.DispatchLambda as ActivityActionLambda
import app.dashboard.adapters.TravelListAdapter
import android.content.Intent
import android.util.Log
import app.terms.ViewClickDispatcher
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.management.travelPlan.SavedTravelActivity
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CountryDetails
import com.evravex.renlavex.data.StateDetails
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.databinding.ActivitySavedTravelBinding
import com.evravex.renlavex.databinding.DashboardtopBinding
import app.renlavex.ui.ViewBindingLambda
import app.creditlimit.edit.VisibilitySetter

/**
 * One-argument callback for [SavedTravelActivity] whose behaviour depends on [mode].
 */
class SavedTravelLambda(
    val activity: SavedTravelActivity,
    val mode: Int,
) : (Any?) -> Any?, java.io.Serializable {

    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val f = arg as Pair<*, *>
                val d1 = VisibilitySetter(f, 10)
                activity.withViewBinding(d1)
                return Unit
            }
            1 -> {
                val binding = arg as ActivitySavedTravelBinding
                val topbar: DashboardtopBinding = binding.topbar
                val string = activity.getString(R.string.saved_travel_plans)
                // The toolbar action and the add button dispatch back to the activity through
                // helper callbacks created with modes 25 and 12.
                activity.setUpToolbar(topbar, string, ActivityActionLambda(25, activity))
                binding.btnAddTravel.setOnClickListener(ViewClickDispatcher(12, activity))
                return Unit
            }
            2 -> {
                val details = arg as CountryDetails
                // Returns true when the view model's countries already contain this code; mode 3
                // uses it to drop such countries.
                return (activity.getViewModel() as TravelPlanModel).countries.contains(details.code)
            }
            3 -> {
                val list = arg as List<CountryDetails>?
                val list1 = ArrayList(list ?: emptyList())
                val m = SavedTravelLambda(activity, 2)
                // Example: if the view model holds code A and the list has A and B, pendingPlans
                // becomes a list with only B.
                list1.removeIf(PredicateAdapter(2, m))
                activity.pendingPlans = list1
                Log.v("Country List In Saved List==", list1.toString())
                return Unit
            }
            4 -> {
                val details = arg as StateDetails
                return (activity.getViewModel() as TravelPlanModel).states.contains(details.code)
            }
            5 -> {
                val list = arg as List<StateDetails>?
                val list1 = ArrayList(list ?: emptyList())
                val m = SavedTravelLambda(activity, 4)
                // Same filtering as mode 3 but for states, and the result is stored in travelPlans
                // instead.
                list1.removeIf(PredicateAdapter(3, m))
                activity.travelPlans = list1
                Log.v("State List In Saved List==", list1.toString())
                return Unit
            }
            6 -> {
                val plan = arg as TravelPlan
                val intent = Intent(activity, NewTravelPlanActivity::class.java)
                    .putExtra("TravelInfo", plan)
                    .putExtra("AccountToBeUsed", activity.getAccountFromIntent())
                    .putExtra("ClickEvent", ActionClickListener.Update)
                activity.startActivity(intent)
                return Unit
            }
            else -> {
                val list = arg as List<*>
                val list1 = activity.travelPlans
                val list2 = activity.pendingPlans
                val m = SavedTravelLambda(activity, 6)
                // The adapter reads travelPlans and pendingPlans as last stored by modes 5 and 3;
                // item clicks go to a mode 6 callback.
                val e = TravelListAdapter(list as List<Any>, list1 as ArrayList<Any>, list2 as ArrayList<Any>, m)
                activity.withViewBinding(ViewBindingLambda(list, 13, e))
                return Unit
            }
        }
    }
}
