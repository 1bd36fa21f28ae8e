/*
 * Builds and sends the AutoPay requests for the bill payment id held in the session context.
 * loadAutoPayDetails reads the recurring schedule, getPayersList fetches the payers, setAutoPay
 * POSTs a schedule body and deleteAutoPay removes the first schedule. Each answer goes to listener
 * objects that hold this view model. setAutoPay reads state that other steps must fill first:
 * paymentDueType, paymentDayLive, paymentMethod, autoPayEnabledLive, recurringScheduleId and
 * payerRegistrationId. selectPayerForSchedule needs both payersListLive and recurringSchedules
 * filled before it can match a payer. The begin and end times sent with every schedule are fixed
 * once, when the view model is built.
 */
package com.renlavex.ui.dashboard.home.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData

import app.autopay.AutoPayPayersListener
import app.autopay.AutoPayResponseHandler
import app.autopay.AutoPayScheduleListener
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import app.errors.RequestManager
import app.network.callbacks.ResultCallback
import app.profile.ResponseHandler

import com.android.volley.Request
import app.network2.JsonRequest2 as JsonObjectRequest

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.SessionContext

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.json.JSONObject

import text.lastNCharsOrEmpty

class AutoPayViewModel(
    context: Context,
    val apiClient: ApiUrls,
    private val networkManager: ApiService,
    val sessionContext: SessionContext,
    val paymentRepository: UiUtils,
    val payerHelper: AccountRewardsRepository,
    groupNetworkUtils: AccountDataLoader,
    val appDataStore: ErrorHandler
) : BindingViewModel() {

    val scheduleStartDateLive = MutableLiveData<Double>()
    val scheduleEndDateLive = MutableLiveData<Double>()
    val errorLive = MutableLiveData<Double>()
    val paymentAmountLive = MutableLiveData("")
    val paymentFrequencyLive = MutableLiveData("-")
    val autoPayEnabledLive = MutableLiveData<Boolean>()
    val nextPaymentDateLive = MutableLiveData<Boolean>()
    val paymentDayLive = MutableLiveData("")
    /**
     * Empty until filled; deleteAutoPay reads element 0 and selectPayerForSchedule reads the last
     * element, so both depend on it holding at least one schedule.
     */
    var recurringSchedules: List<RecurringSchedules> = emptyList()
    val payersListLive = MutableLiveData<List<Payers>>()
    val payerNicknameLive = MutableLiveData("")
    val selectedDateLive = MutableLiveData<String>()
    val frequencyLive = MutableLiveData<Boolean>()
    val loggedInUserId = sessionContext.loggedInUser?.id
    val statusLive = MutableLiveData<Boolean>()
    val saveLive = MutableLiveData<Payers?>()
    var recurringScheduleId : String? = null
    var payerRegistrationId : String? = null
    /**
     * Computed once in init, so every setAutoPay from this instance sends the same begin time
     * however long the screen stays open.
     */
    val startTimeMillis : Long
    private val endTimeMillis : Long
    var paymentMethod : String? = null
    /**
     * Selects the branch of the setAutoPay body: "Due_Date" adds a nested due-date object,
     * "Custom" adds payerRegistrationId, and any other value adds neither, though it is still sent
     * as the schedule type.
     */
    var paymentDueType = "Due_Date"
    /**
     * Sent unchanged under the minimum-due-type key on every setAutoPay.
     */
    var minimumDueType = "Minimum_Due"
    init {
        // The calendars use UTC, so adding 24 hours is exactly 86,400,000 ms: a view model built
        // at time T sends T + 86,400,000 as its begin date.
        val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        startCalendar.time = Date()
        startCalendar.add(Calendar.HOUR, 24)
        startTimeMillis = startCalendar.timeInMillis

        val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        endCalendar.time = Date()
        // The end date is ten calendar years after construction, in UTC.
        endCalendar.add(Calendar.YEAR, 10)
        endTimeMillis = endCalendar.timeInMillis
    }
    /**
     * Every call POSTs, whether it creates a schedule or changes an existing one; the difference
     * lies only in the body, which carries recurringScheduleId when AutoPay is already on.
     */
    fun setAutoPay(
        payerId: String?,
        amount: String?,
        accountNumber: String?,
        autoPayResponseListener: AutoPayResponseHandler,
        errorListener : ResultCallback
    ) {
        postSuccess("AutoPayFrag.setAutoPay")

        // Most request body keys are read from string resources
        val appEvent = JSONObject()
        when (paymentDueType) {
            "Due_Date" -> {
                // The due-date object carries the amount, the full account number, that number
                // passed through lastNCharsOrEmpty(4), and the payer id.
                val dueDateJson = JSONObject()
                    .put(getStringOrThrow(R.string.key_payment_amount), amount)
                    .put(getStringOrThrow(R.string.key_account_number), accountNumber)
                    .put(getStringOrThrow(R.string.key_account_last_four), accountNumber.lastNCharsOrEmpty(4))
                    .put(getStringOrThrow(R.string.key_payer_id), payerId)
                appEvent.put(getStringOrThrow(R.string.key_due_date), dueDateJson)

            }
            "Custom" -> {
                // payerRegistrationId is filled by selectPayerForSchedule; org.json's put with a
                // null value removes the key, so a null id leaves it out of the body.
                appEvent.put("payerRegistrationId", payerRegistrationId)
            }

        }
        appEvent.put(getStringOrThrow(R.string.key_begin_date), startTimeMillis)
        appEvent.put(getStringOrThrow(R.string.key_end_date), endTimeMillis)
        appEvent.put(getStringOrThrow(R.string.key_interval_type), "Monthly")
        // A null paymentMethod, which is also what dayOfMonth writes to, likewise drops this key
        // from the body.
        appEvent.put(getStringOrThrow(R.string.key_payment_method), paymentMethod)
        appEvent.put(getStringOrThrow(R.string.key_day_of_month), paymentDayLive.value.toString())
        appEvent.put(getStringOrThrow(R.string.key_minimum_due_type), minimumDueType)
        appEvent.put(getStringOrThrow(R.string.key_schedule_type), paymentDueType)
        // Only a true value counts; null or false sends the body without recurringScheduleId,
        // nextPaymentDate or daysOfWeek.
        if (autoPayEnabledLive.value == true){
            appEvent.put("recurringScheduleId", recurringScheduleId)
            appEvent.put("nextPaymentDate", "")
            appEvent.put("daysOfWeek", "")
        }

        val url = apiClient.recurringScheduleUrl(sessionContext.billPaymentIdInContext.value.toString())

        // Method code 1 is Volley's POST.
        val request = JsonObjectRequest(
            1,
            url,
            appEvent,
            autoPayResponseListener,
            errorListener,
        )

        RequestManager.addToQueue(
            networkManager.requestQueue,
            request
        )
    }
    /**
     * The payer list goes to payersResponseListener (AutoPayPayersListener code 0) and failures to
     * AutoPayScheduleListener code 1.
     */
    fun getPayersList(){
        postSuccess("AutoPayVM.getPayersList")
        val payerRequest = apiClient.billPayersUrl(
            sessionContext.billPaymentIdInContext.value.toString()
        )
        networkManager.fetchObjectList(
            payerRequest,
            payersResponseListener,
            AutoPayScheduleListener(this,1)
        )
    }
    /**
     * When no bill payment id is in context, the request is still sent, but with an empty URL.
     */
    fun loadAutoPayDetails(isRefresh: Boolean){
        val requestUrl =
            sessionContext.billPaymentIdInContext.value?.let {
                apiClient.recurringScheduleUrl(
                    it
                )
            }

        networkManager.getObject(
            requestUrl ?: "",
            ResponseHandler(this, isRefresh, 4),
            AutoPayScheduleListener(this, 0)
        )
    }

    val networkClient: ApiService get() = networkManager

    /** loadAutoPayDetails in the form the AutoPay answers call it; a reload without refresh is answered on recurringScheduleResponse. */
    fun loadRecurringSchedules(isRefresh: Boolean) = loadAutoPayDetails(isRefresh)
    val recurringScheduleResponse get() = nextPaymentDateLive

    /** The schedule's day of the month, which this view model keeps in paymentMethod. */
    var dayOfMonth: String?
        get() = paymentMethod
        set(value) {
            paymentMethod = value
        }

    /**
     * Targets the first schedule in recurringSchedules; a null schedule id leaves the last URL
     * segment empty, and the DELETE carries no body.
     */
    fun deleteAutoPay(){
        postSuccess("AutoPayVM.deleteAutoPay")
        val url = apiClient.recurringScheduleItemUrl(
            sessionContext.billPaymentIdInContext.value.toString(),
            recurringSchedules[0].recurringScheduleId ?: ""
        )
        val request = JsonObjectRequest(
            Request.Method.DELETE,
            url,
            null,
            AutoPayPayersListener(this, 1),
            AutoPayScheduleListener(this,2)
        )
        RequestManager.addToQueue(
            networkManager.requestQueue,
            request
        )
    }

    private val payersResponseListener = AutoPayPayersListener(this, 0)
    /**
     * Compares every payer with the last schedule's payerRegistrationId; without a break, the last
     * matching payer wins, and with no match both fields keep their earlier values.
     */
    fun selectPayerForSchedule() {
        if (payersListLive.value.isNullOrEmpty().not() && recurringSchedules.isNotEmpty()){
                for (i in payersListLive.value!!) {
                    if (i.registrationId == recurringSchedules.last().payerRegistrationId){
                        payerNicknameLive.value = i.nickName
                        payerRegistrationId = i.registrationId
                    }
                }
            }
        }
    }
