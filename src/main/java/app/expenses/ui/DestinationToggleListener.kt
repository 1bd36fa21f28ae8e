/*
 * Toggles a location dialog between domestic and international lists when clicked. The current
 * mode is read from the label text itself. The shared BooleanRef records the mode: true means
 * domestic and false means international. The count label and the adapter's items are updated to
 * match.
 */
package app.expenses.ui

import android.view.View
import app.dashboard.adapters.LocationCheckedAdapter
import com.evravex.renlavex.data.LocationDetails
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.DialogLocationListBinding
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class DestinationToggleListener (
     val binding: DialogLocationListBinding,
     val sheet: ContentBottomSheet,
     val selectedRef: Ref.BooleanRef,
     val adapter: LocationCheckedAdapter,
     val selection: ArrayList<LocationDetails>,
     val activity: NewTravelPlanActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val host = sheet

        // The label is compared with string resources. If it matches neither resource, the click
        // changes nothing.
        if (binding.tvSelectedDestination.text.toString() == host.getString(R.string.domestic_destination)) {

            binding.tvSelectedDestination.text = host.getString(R.string.international_destination)
            selectedRef.element = false

            binding.tvCount.text = ""

            adapter.updateAllItems(selection)

        } else if (binding.tvSelectedDestination.text.toString() == host.getString(R.string.international_destination)) {

            binding.tvSelectedDestination.text = host.getString(R.string.domestic_destination)
            selectedRef.element = true

            // The count shows the size of selection, while the adapter is given the activity's
            // domesticSelection list.
            binding.tvCount.text = selection.size.toString()

            adapter.updateAllItems(activity.domesticSelection)
        }
    }
}
