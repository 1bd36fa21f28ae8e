/*
 * Gathers the callbacks of the new-travel-plan screen into one Function1 whose kind picks the
 * branch. Branches often create another TravelPlanLambda with a different kind and pass it to
 * withViewBinding or a dialog, so the branches call one another. Kinds 7 and 9 return a Boolean
 * for use as list filters, and every other branch returns Unit. State is shared through fields of
 * the activity, its TravelPlanModel and NewTravelPlanActivity's internationalLocations and
 * domesticLocations.
 */
package app.expenses.ui

import travel.ClickEvent as ActionClickListener
import android.util.Log
import android.view.View
import android.widget.DatePicker
import app.bottomsheet.ConfigEntry
import app.renlavex.ui.ViewBindingLambda
import app.creditlimit.edit.VisibilitySetter
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.travelPlan.DomesticAdapterRefresh
import com.renlavex.ui.dashboard.management.travelPlan.InternationalAdapterRefresh
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CountryDetails
import com.evravex.renlavex.data.StateDetails
import com.evravex.renlavex.data.TravelDetails
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import java.util.Date
import kotlin.jvm.internal.Lambda
import app.executors.ComposeModifierMerger as DatePickerUtils

internal class TravelPlanLambda(
    private val activity: NewTravelPlanActivity,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val _datePicker = arg as DatePicker
                // When a departure date is already chosen, the picker opens on it; otherwise the
                // picker keeps its own default.
                if (activity.startDate != null) {
                    DatePickerUtils.setDate(_datePicker, activity.startDate!!)
                }
                // The minimum is one second before now, so earlier dates cannot be picked. It is
                // applied after any preset date.
                _datePicker.setMinDate(System.currentTimeMillis() - 1000L)
                Unit
            }
            1 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                // The error shows only when both dates are set and departure is strictly after
                // return. For example, departure on the 10th with return on the 8th shows it,
                // while equal dates or a missing date hide it.
                if (activity.endDate != null && activity.startDate != null && activity.startDate!!.after(activity.endDate)) {
                    binding.errorMessageEmpty.setVisibility(View.VISIBLE)
                    binding.errorMessageEmpty.setText(activity.getString(R.string.date_required))
                } else {
                    binding.errorMessageEmpty.setVisibility(View.GONE)
                }
                Unit
            }
            2 -> {
                val date = arg as Date
                // The date is stored first because the kind 1 check run below reads
                // activity.startDate.
                activity.startDate = date
                val formattedDate = app.util.DateViewHelpers.formatFieldDate(activity, date.time, null)
                Log.v(NewTravelPlanActivity::class.java.name, "Departure Date: $formattedDate")
                (activity.viewBinding as ActivityNewTravelPlanBinding).etDeparture.setText(formattedDate)
                // Re-runs the departure-versus-return check with the new date, then refreshes the
                // submit state.
                activity.withViewBinding(TravelPlanLambda(activity, 1))
                NewTravelPlanActivity.updateSubmitState(activity)
                Unit
            }
            3 -> {
                activity.finish()
                Unit
            }
            4 -> {
                val travelDetails = arg as TravelDetails?
                val travelPlans = travelDetails?.travelPlans
                // Confirm and close unless the returned plans lack the current one
                if (travelPlans != null && !travelPlans.isEmpty()) {
                    val plans = travelDetails?.travelPlans ?: emptyList()
                    // With no current travelPlan the comparison falls back to a blank id. A null
                    // or empty plan list skips this check and goes straight to the saved dialog.
                    if (plans.none { it.travelId == (activity.travelPlan?.travelId ?: "") }) {
                        activity.withViewBinding(TravelPlanBindingLambda.showErrorFirst)
                        return Unit
                    }
                }
                // The dialog's callback is a kind 3 instance, which finishes the activity when it
                // is invoked.
                AppUtils.showOkDialogWithDefaults(activity, R.string.travel_plan_saved, R.string.travel_plan_saved_message, null, TravelPlanLambda(activity, 3), 4)
                Unit
            }
            5 -> {
                val pair = arg as Pair<String, Any>
                activity.withViewBinding(VisibilitySetter(pair, 9))
                Unit
            }
            6 -> {
                // Starts the three model loads in this order: meta info, countries, then states.
                val viewModel = activity.viewModel as TravelPlanModel
                viewModel.loadMetaInfo()
                viewModel.loadCountryList()
                viewModel.loadStateList()
                Unit
            }
            7 -> {
                val country = arg as CountryDetails
                // Returns true when the country's code is in the model's countries. Kind 8 uses
                // this test to drop such countries.
                return (activity.viewModel as TravelPlanModel).countries.contains(country.code)
            }
            8 -> {
                val countries = arg as List<CountryDetails>?
                val countryList = activity.internationalSelection
                // The selection is cleared first so that each call rebuilds it from the new list
                // instead of appending to the old one.
                countryList.clear()
                if (countries != null && !countries.isEmpty()) {
                    countryList.addAll(countries)
                    val countryFilter = TravelPlanLambda(activity, 7)
                    // Removes every country that kind 7 finds in the model. For example, with
                    // model codes {IN} and IN, US, FR received, only US and FR stay.
                    countryList.removeIf { countryFilter(it) as Boolean }
                } else {
                    // A null or empty list leaves the selection empty and shows tvError.
                    activity.withViewBinding(TravelPlanBindingLambda.showErrorSecond)
                }
                Log.v(NewTravelPlanActivity::class.java.name, "Country List: $countryList")
                if (activity.clickAction != ActionClickListener.Add) {
                    val countryCodes = activity.travelPlan?.exemptedCountryCodes ?: emptyList()
                    // Only countries still in the filtered selection can match, so an exempted
                    // code that kind 7 removed is not carried into internationalLocations.
                    val exemptedCountries = activity.internationalSelection.filter { countryCodes.contains(it.code) }
                    NewTravelPlanActivity.internationalLocations.addAll(exemptedCountries)
                    val travelPlanModel = activity.viewModel as TravelPlanModel
                    travelPlanModel.internationalCount = NewTravelPlanActivity.internationalLocations.size
                    // The total is the sum of both counts; for example, 2 domestic and 3
                    // international give 5.
                    travelPlanModel.totalSelectedData.setValue(travelPlanModel.domesticCount + travelPlanModel.internationalCount)
                    activity.withViewBinding(InternationalAdapterRefresh)
                }
                Unit
            }
            9 -> {
                val state = arg as StateDetails
                // Uses the same membership test as kind 7, but against the model's states. Kind 10
                // uses it as its removal filter.
                return (activity.viewModel as TravelPlanModel).states.contains(state.code)
            }
            10 -> {
                val states = arg as List<StateDetails>?
                val stateList = activity.domesticSelection
                // Mirrors kind 8 for states: it rebuilds domesticSelection, filters it, and shows
                // tvError when nothing arrived.
                stateList.clear()
                if (states != null && !states.isEmpty()) {
                    stateList.addAll(states)
                    val stateFilter = TravelPlanLambda(activity, 9)
                    stateList.removeIf { stateFilter(it) as Boolean }
                } else {
                    activity.withViewBinding(TravelPlanBindingLambda.showErrorThird)
                }
                Log.v(NewTravelPlanActivity::class.java.name, "State List: $stateList")
                // Outside Add mode, the plan's exempted states that survived the filter feed
                // domesticLocations and domesticCount, and then the total is recomputed from both
                // counts.
                if (activity.clickAction != ActionClickListener.Add) {
                    val stateCodes = activity.travelPlan?.exemptedStateCodes ?: emptyList()
                    val exemptedStates = activity.domesticSelection.filter { stateCodes.contains(it.code) }
                    NewTravelPlanActivity.domesticLocations.addAll(exemptedStates)
                    val activityModel = activity.viewModel as TravelPlanModel
                    activityModel.domesticCount = NewTravelPlanActivity.domesticLocations.size
                    activityModel.totalSelectedData.setValue(activityModel.domesticCount + activityModel.internationalCount)
                    activity.withViewBinding(DomesticAdapterRefresh)
                }
                Unit
            }
            11 -> {
                val value = arg as Int?
                activity.withViewBinding(ViewBindingLambda(value, 12, activity))
                Unit
            }
            12 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                // A single onClick in the activity receives clicks from all seven views.
                binding.etDeparture.setOnClickListener(activity)
                binding.etReturn.setOnClickListener(activity)
                binding.etDomestic.setOnClickListener(activity)
                binding.etInternational.setOnClickListener(activity)
                binding.btnSave.setOnClickListener(activity)
                binding.btnDelete.setOnClickListener(activity)
                binding.btnUpdate.setOnClickListener(activity)
                Unit
            }
            13 -> {
                val _datePicker = arg as DatePicker
                // Sets up the return picker the same way kind 0 sets up the departure picker,
                // opening on endDate when one exists.
                if (activity.endDate != null) {
                    DatePickerUtils.setDate(_datePicker, activity.endDate!!)
                }
                _datePicker.setMinDate(System.currentTimeMillis() - 1000L)
                Unit
            }
            14 -> {
                val binding = arg as ActivityNewTravelPlanBinding
                // The return error shows only when both dates are set and return is strictly
                // before departure. For example, a return on the 5th with departure on the 7th
                // shows it, while same-day dates do not.
                if (activity.startDate != null && activity.endDate != null && activity.endDate!!.before(activity.startDate)) {
                    binding.errorMessageReturn.setVisibility(View.VISIBLE)
                    binding.errorMessageReturn.setText(activity.getString(R.string.return_date_invalid))
                } else {
                    binding.errorMessageReturn.setVisibility(View.GONE)
                }
                Unit
            }
            15 -> {
                val date = arg as Date
                // The date is stored first so that the kind 14 check run below sees the new return
                // date.
                activity.endDate = date
                val formattedDate = app.util.DateViewHelpers.formatFieldDate(activity, date.time, null)
                Log.v(NewTravelPlanActivity::class.java.name, "Return Date: $formattedDate")
                (activity.viewBinding as ActivityNewTravelPlanBinding).etReturn.setText(formattedDate)
                activity.withViewBinding(TravelPlanLambda(activity, 14))
                NewTravelPlanActivity.updateSubmitState(activity)
                Unit
            }
            16 -> {
                // Kinds 16 and 17 only refresh the submit state.
                NewTravelPlanActivity.updateSubmitState(activity)
                Unit
            }
            17 -> {
                NewTravelPlanActivity.updateSubmitState(activity)
                Unit
            }
            else -> {
                // Any kind above 17 treats the argument as a ConfigEntry and sets its value to the
                // select-destination text.
                val selectionConfig = arg as ConfigEntry
                selectionConfig.value = activity.getString(R.string.select_destination)
                Unit
            }
        }
    }
}
