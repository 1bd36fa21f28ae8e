/*
 * Routes a Volley success response to one of five screen or view-model targets, chosen by mode.
 * The context is cast to that mode's type, so a mismatched pair throws ClassCastException. Modes 0
 * to 2 close the pending request and reflect the success flag in the UI. Mode 3 steps a page
 * counter back. The last mode parses recurring auto-pay schedules into the view model's live
 * values before closing its request.
 */
package app.profile

import com.android.volley.Response
import app.ui.ViewToggler as BooleanBindingAction
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RecurringSchedules
import org.json.JSONObject
import app.phone.ConsumeBooleanLambda
import app.phone.PreferenceUtils
import parsing.AmountParser
import app.binding.withViewBinding

class ResponseHandler(private val context: Any, private val success: Boolean, val mode: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        when (mode) {
            0 -> {
                // Update Settings
                with(context as ProfilePreferenceNotificationsFragment) {
                    endingRequest("OnlinePurchaseSettingFrag.updateStatus")
                    withViewBinding(BooleanBindingAction(3, success))
                }
            }
            1 -> {
                with(context as OnlinePurchaseSettingFragment) {
                    endingRequest("OnlinePurchaseSettingFrag.updateStatus")
                    fragmentBinding.scEnableOnlinepurchase.isChecked = success
                    // The notification permission is requested only after the purchase setting was
                    // switched on.
                    if (success) {
                        PreferenceUtils.requestNotificationPermission(
                            requireContext(),
                            databaseService,
                            sfUtils,
                            ConsumeBooleanLambda.shared
                        )
                    }
                }
            }
            2 -> {
                (context as FraudAlertDetailViewModel).apply {
                    BindingViewModel.endRequest("FraudAlertDetailVM.markAlertAsFraudOrValid")
                    errorMessage.value = success
                }
            }
            3 -> {
                (context as DashboardViewModel).apply {
                    // A null page stays null; otherwise 3 becomes 2, and actionState receives 2
                    // only when success is true.
                    val x = currentPage?.dec()
                    currentPage = x
                    if (success) actionState.value = x
                }
            }
            else -> {
                // Check Auto-Pay status
                (context as AutoPayViewModel).apply {
                    val responseObject = response as JSONObject
                    val gson = Gson()
                    // A parse failure and a null Gson result both end as an empty list, which
                    // reports auto-pay as disabled.
                    val data = try {
                        gson.fromJson<List<RecurringSchedules>>(
                            responseObject.optString("recurringSchedules", ""),
                            object : TypeToken<List<RecurringSchedules>>() {}.type
                        )
                    } catch (e: Exception) {
                        listOf()
                    } ?: listOf()

                    if (data.isEmpty()) autoPayEnabledLive.value = false
                    else {
                        // Only the first schedule drives the displayed values.
                        val result = data.first()
                        val isFixed = result.scheduleType == "Fixed_Amount"
                        // A fixed schedule shows its formatted amount; any other type is shown as
                        // words, so Minimum_Due becomes "minimum due amount".
                        if (isFixed) {
                            val clean = AmountParser.parseAmount(result.paymentAmount)
                            paymentDayLive.value = paymentRepository.formatAmount(clean)
                        }
                        else paymentDayLive.value = result.scheduleType?.replace("_", " ")?.lowercase() + " amount"
                        recurringSchedules = data
                        selectPayerForSchedule()
                        // Without success the schedule is still stored, but nextPaymentDateLive is
                        // flagged instead of autoPayEnabledLive.
                        if (success) autoPayEnabledLive.value = true else nextPaymentDateLive.value = true
                    }
                    // Reached on both the empty and non-empty paths, so the request is closed
                    // after either outcome.
                    BindingViewModel.endRequest("AutoPayVM.getRecurringScheduleData")
                }
            }
        }
    }
}

/** The online purchase screen's binding, under the name this handler reads. */
private val OnlinePurchaseSettingFragment.fragmentBinding get() = getFragmentBinding()
