/*
 * Prepares the travel plan views by lowercasing both date hints and giving each location list a
 * flexbox layout. Each list also gets a LocationAdapter over the activity's shared companion list,
 * which the refresh objects later feed through updateItems.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import app.dashboard.adapters.LocationAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import app.expenses.ui.TravelPlanLambda

class TravelPlanViewSetup(val activity: NewTravelPlanActivity) : Function1<ActivityNewTravelPlanBinding, Unit> {
    override fun invoke(binding: ActivityNewTravelPlanBinding) {
        binding.etDeparture.hint = binding.etDeparture.hint.toString().lowercase()
        binding.etReturn.hint = binding.etReturn.hint.toString().lowercase()

        val rvDomestic = binding.rvDomestic
        // flexDirection 0 is the flexbox row direction, so items are laid out horizontally.
        rvDomestic.layoutManager = FlexboxLayoutManager(activity.baseContext).apply { flexDirection = 0 }
        rvDomestic.adapter = LocationAdapter(NewTravelPlanActivity.domesticLocations, TravelPlanLambda(activity, 16) as (Any) -> Unit)

        val rvInternational = binding.rvInternational
        rvInternational.layoutManager = FlexboxLayoutManager(activity.baseContext).apply { flexDirection = 0 }
        rvInternational.adapter = LocationAdapter(NewTravelPlanActivity.internationalLocations, TravelPlanLambda(activity, 17) as (Any) -> Unit)
    }
}
