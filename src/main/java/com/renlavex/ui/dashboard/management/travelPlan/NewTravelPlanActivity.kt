/*
 * Builds the form for a new or edited travel plan. onCreate clears the shared companion location
 * lists and reads the click event from the intent extras. It then loads existing plans for the
 * intent's account and observes the view model's data. onClick maps button ids to a
 * leave-confirmation dialog, submission, a location picker or a date bottom sheet.
 * updateSubmitState rechecks the dates and the location counts after changes, stores the counts on
 * the view model and enables or disables submit.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import android.os.Bundle
import android.view.View
import app.renlavex.ui.ViewBindingLambda as BundleBindingLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.databinding.ActivityNewTravelPlanBinding
import app.dashboard.callbacks.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.CallbackDispatcher
import java.util.Date
import kotlin.jvm.internal.Ref.BooleanRef
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.expenses.ui.BindingUpdateAction
import travel.ClickEvent
import travel.LocationType
import app.expenses.ui.SheetActionLambda
import app.expenses.ui.TravelPlanAction
import app.expenses.ui.TravelPlanLambda
import app.keys.AppUtils

@AndroidEntryPoint
class NewTravelPlanActivity: Hilt_NewTravelPlanActivity<TravelPlanModel, ActivityNewTravelPlanBinding>(),
    View.OnClickListener {

    /**
     * Dates the submit check compares; both must be set before submit can be enabled.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    var travelPlan: TravelPlan? = null
    var clickAction: ClickEvent = ClickEvent.Add
    /**
     * The picker receives these selection lists together with the companion location lists.
     */
    val domesticSelection = ArrayList<LocationDetails>()
    val internationalSelection = ArrayList<LocationDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStateHolder.appState.observe(this, LiveDataObserver(14, TravelPlanLambda(this, 5)))
        withViewBinding(TravelPlanLambda(this, 12))
        // The companion lists are static, so without clearing them here a previous activity's
        // locations would carry over into this form.
        domesticLocations.clear()
        internationalLocations.clear()
        intent?.extras?.let { bundle ->
            // Match the passed click event by name, falling back to Add
            val clickEvent = bundle.get("ClickEvent")
            val eventName = if (clickEvent is ClickEvent) clickEvent.name else clickEvent.toString()
            clickAction = ClickEvent.values().firstOrNull { it.name.equals(eventName, ignoreCase = false) }
                ?: ClickEvent.Add
            withViewBinding(BundleBindingLambda(this, 11, bundle))
        }

        // getAccountFromIntent casts without checking, so the intent must carry an AccountResponse
        // under "AccountToBeUsed" or this call throws.
        viewModel.loadTravelList(account = getAccountFromIntent())

        withViewBinding(TravelPlanViewSetup(this))

        viewModel.countryListData.observe(this, LiveDataObserver(14, TravelPlanLambda(this, 6)))
        viewModel.metaInfoData.observe(this, LiveDataObserver(14, TravelPlanLambda(this, 8)))
        viewModel.travelListData.observe(this, LiveDataObserver(14, TravelPlanLambda(this, 10)))
        viewModel.totalSelectedData.observe(this, LiveDataObserver(14, TravelPlanLambda(this, 11)))
    }

    // The form's views (TravelPlanLambda 12 hands their clicks here) go with the ids each case names.
    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel and delete both only ask to confirm leaving. Save, send and update all go
            // through the same TravelPlanSubmitter.
            R.id.btnCancel, R.id.btnDelete -> {
                AppUtils.showConfirmCancelDialogWithDefaults(
                    this,
                    confirmText = R.string.quit,
                    cancelText = R.string.not_now,
                    onConfirm = CallbackDispatcher(2, this),
                    message = R.string.dialog_air_travel_leave_confirm_message
                )
            }
            R.id.btnSave -> {
                withViewBinding(TravelPlanSubmitter(this))
            }
            R.id.fb_send, R.id.btnUpdate -> {
                withViewBinding(TravelPlanSubmitter(this))
            }
            R.id.fb_international_location, R.id.etInternational -> {
                showLocationPicker(
                    internationalSelection,
                    internationalLocations,
                    LocationType.INTERNATIONAL,
                    TravelPlanAction(this, 2)
                )
            }
            R.id.fb_domestic_location, R.id.etDomestic -> {
                showLocationPicker(
                    domesticSelection,
                    domesticLocations,
                    LocationType.DOMESTIC,
                    TravelPlanAction(this, 1)
                )
            }
            R.id.fbStartDate, R.id.etDeparture -> {
                AppUtils.showBottomSheet(this, TravelPlanLambda(this, 0), TravelPlanLambda(this, 2))
            }
            R.id.fbEndDate, R.id.etReturn -> {
                AppUtils.showBottomSheet(this, TravelPlanLambda(this, 13), TravelPlanLambda(this, 15))
            }
        }
    }

    /**
     * Copies the location names at call time for the sheet. Each sheet gets a fresh BooleanRef, so
     * no flag is shared between openings.
     */
    fun showLocationPicker(
        selectionList: ArrayList<LocationDetails>,
        locationList: ArrayList<LocationDetails>,
        type: LocationType,
        action: () -> Any
    ) {
        val names = ArrayList(locationList.map { it.name })
        ContentBottomSheet(
            1,
            SheetActionLambda(
                BooleanRef(),
                locationList,
                selectionList,
                type,
                this,
                names,
                action
            )
        ).showFromFragmentActivity(this, "selectLocation")
    }

    fun getAccountFromIntent(): AccountResponse {
        return intent.getSerializableExtra("AccountToBeUsed") as AccountResponse
    }

    companion object {
        val domesticLocations = ArrayList<LocationDetails>()
        val internationalLocations = ArrayList<LocationDetails>()

        /**
         * Submit is enabled only when both dates are set, the start is not after the end (equal
         * dates pass) and at least one location is chosen. The total must also be at most
         * maxLocations: with 2 domestic and 3 international and maxLocations 5, 5 <= 5 enables it,
         * while a sixth location disables it. maxLocations starts at 0, so until it is set, any
         * selection leaves submit off. The counts and the total are written to the view model
         * whether or not submit is enabled.
         */
        fun updateSubmitState(activity: NewTravelPlanActivity) {
            val startDate = activity.startDate
            val internationalLocations = Companion.internationalLocations
            val localLocations = domesticLocations
            var enableSubmit = false

            if (startDate != null) {
                val endDate = activity.endDate
                if (endDate != null && !startDate.after(endDate)) {
                    val endDate = activity.endDate
                    if (endDate == null || !endDate.before(activity.startDate)) {
                        if (localLocations.isNotEmpty() || internationalLocations.isNotEmpty()) {
                            enableSubmit = localLocations.size + internationalLocations.size <= activity.viewModel.maxLocations
                        }
                    }
                }
            }

            activity.viewModel.domesticCount = localLocations.size
            activity.viewModel.internationalCount = internationalLocations.size
            activity.viewModel.totalSelectedData.value = localLocations.size + internationalLocations.size
            activity.withViewBinding(BindingUpdateAction(activity, enableSubmit, 0))
        }
    }
}
