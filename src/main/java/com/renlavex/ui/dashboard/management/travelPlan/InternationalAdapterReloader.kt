/*
 * Pushes the activity's shared internationalLocations list into the international list's
 * LocationAdapter, and does nothing when no adapter is set yet.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import app.dashboard.adapters.LocationAdapter
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding

object InternationalAdapterReloader : Function1<ActivityNewTravelPlanBinding, Unit> {
    override fun invoke(binding: ActivityNewTravelPlanBinding) {
        val adapter = binding.rvInternational.adapter as LocationAdapter?
        adapter?.updateItems(NewTravelPlanActivity.internationalLocations)
    }
}
