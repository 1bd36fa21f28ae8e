/*
 * Pushes the activity's shared domesticLocations list into the domestic list's LocationAdapter,
 * and does nothing when no adapter is set yet.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import app.dashboard.adapters.LocationAdapter
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding

object DomesticAdapterReloader : Function1<ActivityNewTravelPlanBinding, Unit> {
    override fun invoke(binding: ActivityNewTravelPlanBinding) {
        val adapter = binding.rvDomestic.adapter as LocationAdapter?
        adapter?.updateItems(NewTravelPlanActivity.domesticLocations)
    }
}
