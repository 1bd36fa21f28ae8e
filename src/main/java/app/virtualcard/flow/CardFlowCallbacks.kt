/*
 * Routes one-argument callbacks of the virtual card flow to a CreateVirtualCardViewModel, and the
 * caseIndex fixed at construction picks the branch that runs in invoke. Branch 0 sets a
 * DatePicker's allowed range and preselects the model's ttl. Branches 1 and 2 pass a picked
 * cardholder or funding account to onEvent. The other branches take the error or JSON result of
 * the save requests built in VirtualAccountSaveLambda, and each of them clears model.loadingState,
 * which those requests set to true.
 */
package app.virtualcard.flow

import android.widget.DatePicker
import app.cardflow.VirtualCardStates
import app.changes.AssignedUserChanged
import app.changes.FundingAccountChanged
import app.util.DatePickerUtils
import com.android.volley.VolleyError
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCr
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Callbacks for the card flow; the behaviour is selected by caseIndex.
 */
class CardFlowCallbacks(
    private val model: CreateVirtualCardViewModel,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * arg is cast to the type its branch expects, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val picker = arg as DatePicker
                // The minimum is one second before now, so the current day stays inside the range.
                picker.minDate = System.currentTimeMillis() - 1000
                val instance = Calendar.getInstance()
                // Field 2 is Calendar.MONTH, so the latest selectable date is 24 months from now;
                // opened in March, the range ends in March two years later.
                instance.add(2, 24)
                picker.maxDate = instance.timeInMillis
                // With an empty ttl, the picker keeps its default date.
                if (model.ttl.length > 0) {
                    val date = model.ttl
                    // The offset in the text is matched by the pattern but not kept by
                    // LocalDateTime; the wall time is then read in the device's zone, so the
                    // stored date is the one preselected.
                    val epochMilli = LocalDateTime.parse(
                        date,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    ).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    DatePickerUtils.setSelectedDate(picker, Date(epochMilli))
                }
            }
            1 -> {
                val data = arg as UserProfileData
                // The picked cardholder reaches the model only as an event, and onEvent decides
                // how the form changes.
                model.onEvent(AssignedUserChanged(data))
            }
            2 -> {
                val response = arg as AccountResponse
                model.onEvent(FundingAccountChanged(response))
            }
            3 -> {
                // Error path for a virtual-account save (VirtualAccountSaveLambda builds this as
                // branch 4): it drops the loading flag before the repository reports the error.
                val p = arg as VolleyError
                model.loadingState.value = false
                model.accountRepository.onError(p)
            }
            4 -> {
                val p = arg as VolleyError
                model.loadingState.value = false
                model.accountRepository.onError(p)
            }
            5 -> {
                val jsonObject = arg as JSONObject
                // The selection is recorded before the response is parsed; formState must hold a
                // VirtualCardStates or the cast throws.
                model.lastSavedSelection = (model.formState.value as VirtualCardStates).selection
                model.loadingState.value = false
                // getJSONObject throws JSONException if the response has no "virtualCard" object,
                // and the !! below throws if Gson yields null.
                val account = Gson().fromJson(
                    jsonObject.getJSONObject("virtualCard").toString(),
                    VirtualAccount::class.java
                )
                model.selectedVirtualAccountState.value = account!!
            }
            // Error path for the Cr save requests, which VirtualAccountSaveLambda pairs with
            // branch 7.
            6 -> {
                val p = arg as VolleyError
                model.loadingState.value = false
                model.accountRepository.onError(p)
            }
            else -> {
                // Covers index 7, the Cr success path, and every index not listed above; the body
                // is read from "virtualCardCr".
                val jsonObject = arg as JSONObject
                model.lastSavedSelection = (model.formState.value as VirtualCardStates).selection
                model.loadingState.value = false
                val cr = Gson().fromJson(
                    jsonObject.getJSONObject("virtualCardCr").toString(),
                    VirtualCardCr::class.java
                )
                model.creditRequest.value = cr!!
            }
        }
    }

    companion object {
        /** The back buttons of the card flow's cardholder and funding-account pick sheets: the sheet closes. */
        val CARDHOLDER_HEADER = { sheet: ContentBottomSheet -> sheet.dismissSheet() }
        val ACCOUNT_HEADER = { sheet: ContentBottomSheet -> sheet.dismissSheet() }
    }
}
