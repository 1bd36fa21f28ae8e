/*
 * Fills the location-list bottom sheet of the travel plan screen and handles a profile
 * confirmation result. The mode field chooses which job invoke does and how the untyped fields are
 * cast. Mode 0 shows a location count and builds a checked-location adapter with a shared flag,
 * search filtering and a destination toggle. Mode 2 hides the count and limit error and forwards
 * adapter clicks to ActionLambda. Mode 1 updates a button, a text view and the fragment's saving
 * state from the dialog result.
 */
package app.expenses.ui

import travel.LocationType as CardControlType
import app.dashboard.adapters.LocationCheckedAdapter
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.evravex.renlavex.databinding.DialogLocationListBinding
import com.evravex.renlavex.data.LocationDetails
import app.ui.common.MultiActionLambda
import app.dashboard.handlers.ActionLambda
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback whose behaviour depends on [mode]: modes 0 and 2 fill the
 * location list bottom sheet, mode 1 handles the result of the profile confirmation dialog.
 */
class LocationSheetLambda(
    val mode: Int,
    val state: Any?,
    val target: Any?,
    val list: Any?,
    val list1: Any?,
    val sheet: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Same fields with mode moved to the last parameter; SheetActionLambda mode 0 builds it this
     * way with a location type and activity.
     */
    constructor(
        state: Any?,
        target: Any?,
        list: Any?,
        list1: Any?,
        sheet: Any?,
        mode: Int,
    ) : this(mode, state, target, list, list1, sheet)

    /**
     * Fixes mode 2; the no-argument target function is later wrapped in ActionLambda together with
     * state and sheet.
     */
    constructor(
        list: ArrayList<*>,
        list1: ArrayList<*>,
        state: Ref.BooleanRef,
        sheet: ContentBottomSheet,
        target: () -> Any?,
    ) : this(2, state, target, list, list1, sheet)

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (mode) {
            0 -> {
                val sheet = arg1 as ContentBottomSheet
                val binding = arg2 as DialogLocationListBinding
                // A fresh flag per invoke, starting true, shared by the item callback and the
                // toggle listener so both read and write the same value.
                val flag = Ref.BooleanRef()
                flag.element = true
                val cardState = state as CardControlType
                val ordinal = cardState.ordinal
                val activity = target as NewTravelPlanActivity
                // Ordinal 0 shows domesticCount and ordinal 1 shows internationalCount; any other
                // ordinal leaves tvCount as it is.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        binding.tvCount.setText((activity.getViewModel() as TravelPlanModel).internationalCount.toString())
                    }
                } else {
                    binding.tvCount.setText((activity.getViewModel() as TravelPlanModel).domesticCount.toString())
                }
                val activity1 = target as NewTravelPlanActivity
                val sheet1 = this.sheet as ContentBottomSheet
                val b1 = MultiActionLambda(sheet, flag, cardState, activity1, binding, sheet1, 2)
                val list = this.list as ArrayList<LocationDetails>
                val list1 = this.list1 as ArrayList<LocationDetails>
                // The first argument is true here and false in mode 2; list is passed as the first
                // list and list1 as the second.
                val adapter = LocationCheckedAdapter(true, list, list1, b1)
                binding.rvLocationList.setAdapter(adapter)
                val etSearch: TextView = binding.etSearch
                etSearch.addTextChangedListener(FilterTextWatcher(adapter, 0))
                val tvView: View = binding.tvView
                val activity2 = target as NewTravelPlanActivity
                // The toggle listener gets the same adapter, flag and list1 instances used above.
                tvView.setOnClickListener(DestinationToggleListener(binding, sheet, flag, adapter, list1, activity2))
                return Unit
            }
            1 -> {
                val dialog = arg1 as Dialog
                val results = arg2 as ResponseResults
                val results1 = ResponseResults.OK
                // In this mode list holds the button, list1 the fragment, sheet the text view, and
                // state and target the two strings compared.
                val fragment = list1 as UpdateProfileInformationFragment
                val button = list as RenlaVexButton
                // Example: an OK result with state "A" and target "B" enables the button and shows
                // "B"; equal strings disable it.
                if (results == results1) {
                    val s = state as String
                    val s1 = target as String
                    if (s != s1) {
                        button.setEnabled(true)
                    } else {
                        button.setEnabled(false)
                    }
                    fragment.isSaving = true
                    (sheet as RenlaVexTextView).setText(s1)
                    val i = fragment.tertiaryBottomSheet
                    if (i != null) {
                        i.dismiss()
                    }
                } else {
                    // Any result other than OK clears the saving flag, dismisses the tertiary
                    // sheet if present and disables the button.
                    fragment.isSaving = false
                    val i = fragment.tertiaryBottomSheet
                    if (i != null) {
                        i.dismiss()
                    }
                    button.setEnabled(false)
                }
                return Unit
            }
            else -> {
                val sheet = arg1 as ContentBottomSheet
                val binding = arg2 as DialogLocationListBinding
                // Visibility 8 is View.GONE, hiding the count row and the max-limit error in this
                // mode.
                binding.llDestinationCount.setVisibility(8)
                binding.errorMessageMaxLimit.setVisibility(8)
                val k = target as () -> Any?
                val q = state as Ref.BooleanRef
                val sheet1 = this.sheet as ContentBottomSheet
                // ActionLambda gets the shared flag, this instance's sheet and the target
                // function; each adapter click is forwarded to it.
                val i = ActionLambda(q, sheet1, k)
                val listOfI = list1 as ArrayList<LocationDetails>
                val listOfF = list as ArrayList<LocationDetails>
                val adapter = LocationCheckedAdapter(false, listOfF, listOfI) { i(it) }
                binding.rvLocationList.setAdapter(adapter)
                val etSearch: TextView = binding.etSearch
                etSearch.addTextChangedListener(FilterTextWatcher(adapter, 1))
                return Unit
            }
        }
    }
}
