/*
 * Checks the travel plan form and, when it passes, sends the plan to the server either as a new
 * plan or as an update to an existing one. The checks run in a fixed order: departure text, return
 * text, date order, at least one location, then the total location count. The first check that
 * fails dims the action button, shows a message and returns. When all pass, the domestic and
 * international location codes become JSON string arrays and are sent with the parsed dates. The
 * activity's clickAction chooses between the update URL, which carries the travel id, and the add
 * URL. After the request is enqueued, a fresh observer on the view model's stateListData handles
 * the result.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import android.util.Log
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import app.network2.JsonRequest2
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import org.json.JSONArray
import org.json.JSONObject
import app.errors.RequestManager
import app.expenses.ui.CardLimitCallback
import app.expenses.ui.CardLimitErrorCallback
import app.expenses.ui.TravelPlanBindingLambda
import travel.ClickEvent as TravelPlanMode

class TravelPlanSubmitter(val activity: NewTravelPlanActivity) : Function1<ActivityNewTravelPlanBinding, Unit> {
    override fun invoke(binding: ActivityNewTravelPlanBinding) {
        // Update mode styles the update button; any other clickAction value styles the save
        // button, so all background changes below apply to that one button.
        val actionButton = if (activity.clickAction == TravelPlanMode.Update) {
            binding.btnUpdate
        } else {
            binding.btnSave
        }

        // R.drawable.rounded_button_disabled is the button background for invalid input, R.drawable.rounded_button_enabled the one for valid input
        val departureText = binding.etDeparture.text
        // Text made only of whitespace counts as empty, and this check runs before any date
        // parsing.
        if (departureText.trim().isBlank()) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            binding.errorMessageEmpty.visibility = View.VISIBLE
            binding.errorMessageEmpty.text = activity.getString(R.string.err_message_departure_date)
            return
        }

        val returnText = binding.etReturn.text
        if (returnText.trim().isBlank()) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            // The departure message is hidden before the return message is shown, so a stale
            // departure error from an earlier tap is cleared.
            binding.errorMessageEmpty.visibility = View.GONE
            binding.errorMessageReturn.visibility = View.VISIBLE
            binding.errorMessageReturn.text = activity.getString(R.string.err_message_return_date)
            return
        }

        val startDate = activity.startDate
        // Compares the activity's stored Date fields rather than the field text. A start later
        // than the end is reported through the departure message.
        if (startDate != null && startDate.after(activity.endDate)) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            binding.errorMessageEmpty.visibility = View.VISIBLE
            binding.errorMessageEmpty.text = activity.getString(R.string.err_message_date_validation_1)
            return
        }

        val endDate = activity.endDate
        if (endDate != null && endDate.before(activity.startDate)) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            binding.errorMessageReturn.visibility = View.VISIBLE
            binding.errorMessageReturn.text = activity.getString(R.string.err_message_date_validation_2)
            return
        }

        // At least one location of either kind is needed, so an empty domestic list passes if an
        // international location was picked.
        if (NewTravelPlanActivity.domesticLocations.isEmpty() && NewTravelPlanActivity.internationalLocations.isEmpty()) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            binding.errorMessageMaxLimit.visibility = View.VISIBLE
            binding.errorMessageMaxLimit.text = activity.getString(R.string.err_message_no_location_selected)
            return
        }

        val domesticSize = NewTravelPlanActivity.domesticLocations.size
        // Both lists count toward one limit. For example, 3 domestic plus 2 international is 5,
        // which fails when maxLocations is 4; a total equal to the limit passes.
        if (domesticSize + NewTravelPlanActivity.internationalLocations.size > activity.getViewModel().maxLocations) {
            actionButton.setBackgroundResource(R.drawable.rounded_button_disabled)
            binding.errorMessageMaxLimit.visibility = View.VISIBLE
            binding.errorMessageMaxLimit.text = activity.getString(R.string.travel_plan_exceed_error)
            return
        }

        val startDateTimestamp = app.util.DateViewHelpers.parseFieldDate(activity, binding.etDeparture.text.toString())
        val returnDateTimestamp = app.util.DateViewHelpers.parseFieldDate(activity, binding.etReturn.text.toString())
        // Each code is wrapped in double quotes, so the list's toString reads as a JSON array of
        // strings. For example, codes CA and NY print as ["CA", "NY"].
        val selectedStateCode = ArrayList<String>(NewTravelPlanActivity.domesticLocations.size)
        val iterator = NewTravelPlanActivity.domesticLocations.iterator()
        while (iterator.hasNext()) {
            val code = iterator.next().code
            selectedStateCode.add("\"" + code + "\"")
        }
        val selectedCountryCode = ArrayList<String>(NewTravelPlanActivity.internationalLocations.size)
        val iterator2 = NewTravelPlanActivity.internationalLocations.iterator()
        while (iterator2.hasNext()) {
            val code2 = iterator2.next().code
            selectedCountryCode.add("\"" + code2 + "\"")
        }

        // Parsing that text produces the array. If parsing throws, for instance because a code
        // contains a quote, the value falls back to an empty JSONArray. An empty list prints as []
        // and also gives an empty array.
        val _selectedStateCodeJson = try {
            JSONArray(selectedStateCode.toString())
        } catch (e: Exception) {
            null
        } ?: JSONArray()

        val _selectedCountryCodeJson = try {
            JSONArray(selectedCountryCode.toString())
        } catch (e2: Exception) {
            null
        } ?: JSONArray()

        Log.d(NewTravelPlanActivity::class.java.name, "selectedStateCode==: $selectedStateCode")
        Log.d(NewTravelPlanActivity::class.java.name, "selectedCountryCode==: $selectedCountryCode")

        // This point is reached only when every check passed. The button gets the enabled
        // background and all three error messages are hidden, which clears any left over from
        // earlier failed taps.
        actionButton.setBackgroundResource(R.drawable.rounded_button_enabled)
        binding.errorMessageEmpty.visibility = View.GONE
        binding.errorMessageReturn.visibility = View.GONE
        binding.errorMessageMaxLimit.visibility = View.GONE

        if (activity.clickAction == TravelPlanMode.Update) {
            val viewModel = activity.getViewModel()
            val account = activity.getAccountFromIntent()
            // Missing ids become empty strings, so the URL always builds. With clientId c1,
            // account id a1 and travel id t1, it reads <base>/travel/c1/accounts/a1/id/t1.
            val travelId = activity.travelPlan?.travelId ?: ""
            BindingViewModel.logCall("TravelPlanModel.updateTravel")
            val clientId = viewModel.userSession.clientId ?: ""
            val accountId = account.id ?: ""
            val travelUrl = "${viewModel.urlProvider.baseUrl()}/travel"
            val travelPlanUpdateUrl = "$travelUrl/$clientId/accounts/$accountId/id/$travelId"
            val params = JSONObject()
            // State codes come from the domestic list and country codes from the international
            // list. The add path below sends the same four keys.
            params.put("startDateTime", startDateTimestamp)
            params.put("endDateTime", returnDateTimestamp)
            params.put("exemptedCountryCodes", _selectedCountryCodeJson)
            params.put("exemptedStateCodes", _selectedStateCodeJson)
            Log.v("params==", params.toString())
            // request method 2 is an update of the existing plan
            val request = JsonRequest2(2, travelPlanUpdateUrl, params, CardLimitCallback(viewModel, 1), CardLimitErrorCallback(viewModel, 0))
            RequestManager.enqueue(viewModel.apiService.requestQueue, request)

            // The observer is bound to the activity's lifecycle and registered after the request
            // is enqueued. Each tap builds a new submitter, so an earlier tap's observer is
            // removed through the activity first.
            activity.getViewModel().stateListData.removeObservers(activity)
            activity.getViewModel().stateListData.observe(activity, LiveDataObserver(14, TravelPlanBindingLambda.updateModeAction))
            return
        }

        val viewModel2 = activity.getViewModel()
        val account2 = activity.getAccountFromIntent()
        BindingViewModel.logCall("TravelPlanModel.addTravel")
        val clientId2 = viewModel2.userSession.clientId ?: ""
        val accountId2 = account2.id ?: ""
        val builderUrl = "${viewModel2.urlProvider.baseUrl()}/travel"
        // The add URL ends at the account and has no id segment, for example
        // <base>/travel/c1/accounts/a1.
        val travelPlanAddUrl = "$builderUrl/$clientId2/accounts/$accountId2"
        val params2 = JSONObject()
        params2.put("startDateTime", startDateTimestamp)
        params2.put("endDateTime", returnDateTimestamp)
        params2.put("exemptedCountryCodes", _selectedCountryCodeJson)
        params2.put("exemptedStateCodes", _selectedStateCodeJson)
        Log.v("params==", params2.toString())
        // request method 1 creates a new plan
        val request2 = JsonRequest2(1, travelPlanAddUrl, params2, CardLimitCallback(viewModel2, 2), CardLimitErrorCallback(viewModel2, 1))
        RequestManager.enqueue(viewModel2.apiService.requestQueue, request2)
        // This is the same observer swap as in the update path, except that the result goes to
        // addModeAction.
        activity.getViewModel().stateListData.removeObservers(activity)
        activity.getViewModel().stateListData.observe(activity, LiveDataObserver(14, TravelPlanBindingLambda.addModeAction))
    }
}
