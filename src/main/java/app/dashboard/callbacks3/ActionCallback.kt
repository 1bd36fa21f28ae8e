/*
 * Routes a Volley request failure to the screen that made the request. The kind chosen at
 * construction picks one branch of onErrorResponse, which casts target and argument to the types
 * that branch expects. Most branches wrap the error into a ResponseResults error, pass it to a
 * callback, then hand the raw error to a login-error handler or drop a pending operation. If kind
 * and objects don't match, a ClassCastException is thrown when the error arrives.
 */
package app.dashboard.callbacks3

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.ChooseReportViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.google.gson.Gson
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.payment_config_meta.PaymentConfigMeta
import app.dashboard.callbacks.ScreenActionLambda
import app.expense.ChooseReportHandler
import app.expense.EditReportDetailsHandler
import app.fido2.FidoRepository
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.ActionLambda
import io.soldedor.fidouafclient.FidoUafClient
import app.callbacks.MultiCallback
import org.json.JSONObject
import otp.ExpiredLinkAction
import app.callbacks3.ResultCallback
import app.callbacks3.StatusResultListener
import state.ScreenState

// Shared error listener; [kind] selects which screen's handling runs.
class ActionCallback(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Response.ErrorListener {

    /**
     * Shortcut for kind 6, which expects a result function as target and a FidoRepository as
     * argument.
     */
    constructor(callback: (ResponseResults) -> Any?, repository: FidoRepository) : this(callback, 6, repository)

    /**
     * Each branch returns right after its work, so exactly one branch runs per error. Branches
     * using error!! throw a NullPointerException if Volley passes null.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            0 -> {
                val context = target as DashboardActivity_New
                val viewModel = argument as DashboardViewModel
                val json = context.assets.open("stub/BillpaymentMeta.json")
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
                viewModel.sessionContext.paymentConfigurationMeta =
                    Gson().fromJson(json, PaymentConfigMeta::class.java)
                return
            }
            1 -> {
                val context = target as DashboardActivity_New
                val viewModel = argument as BalanceAndPaymentsViewModel
                val json = context.assets.open("stub/BillpaymentMeta.json")
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
                viewModel.sessionContext.paymentConfigurationMeta =
                    Gson().fromJson(json, PaymentConfigMeta::class.java)
                return
            }
            2 -> {
                val viewModel = target as TransactionViewModel
                // The list is reset to no data in the default state before the login-error
                // handling runs.
                viewModel.listState.value = Pair(null, ScreenState.DEFAULT)
                viewModel.clientService.handleLoginError(error!!, ScreenActionLambda.DEFAULT)
                // Only an argument of exactly 0 posts the error tag; null or any other value skips
                // it.
                if ((argument as Int?) == 0) {
                    BindingViewModel.postError("TransactionVM.getListOfAccounts")
                }
                return
            }
            3 -> {
                val fragmentHost = target as FragmentActivity
                val callback = argument as MultiCallback
                // The error result is built first so the catch block can attach the exception to
                // it if building or launching the intent fails.
                val invoke = ResponseResults.error(error)
                try {
                    // The FIDO UAF client gets the deregistration message wrapped under
                    // uafProtocolMessage, with empty channel bindings and PIN off; the launch uses
                    // request code 6000 and an ActionHandler of mode 14 holding the callback and
                    // this error result.
                    val clientMessage = JSONObject()
                        .put("uafProtocolMessage", BaseActivity.uafDeregisterProtocolMessage)
                        .toString()
                    Intent().apply {
                        setComponent(ComponentName("com.ulster.renlavex",
                            FidoUafClient::class.java.getName()))
                        setType("application/fido.uaf_client+json")
                        putExtra("UAFIntentType", "UAF_OPERATION")
                        putExtra("channelBindings", "{}")
                        putExtra("message", clientMessage)
                        putExtra("PIN", false)
                        putExtra("CUSTOM_PIN", null as String?)
                    }.let { intent ->
                        com.bumptech.glide.d.registerForResult(fragmentHost, 6000, ActionHandler(callback, 14,
                            invoke)::invoke).launch(intent)
                    }
                } catch (e: Exception) {
                    // On failure the callback still gets one result: the error with the exception
                    // in extra.
                    invoke.extra = e
                    callback.onResult(invoke)
                }
                return
            }
            4 -> {
                val taskCompleteListener = target as ResultCallback
                val activity = argument as BaseActivity
                // The listener learns of the failure before the login-error handler sees the raw
                // error.
                taskCompleteListener.onResult(ResponseResults.error(error))
                activity.errorUtils.handleLoginError(error!!, ScreenActionLambda.DEFAULT)
                return
            }
            5 -> {
                (target as BaseActivity).let { baseActivity ->
                    val listener = argument as StatusResultListener
                    // A failure while clearing the FIDO state is only printed, so the listener and
                    // login-error handling below still run.
                    try {
                        baseActivity.fidoActions.clear(baseActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    listener.onResult(ResponseResults.error(error))
                    baseActivity.errorUtils.handleLoginError(error!!, ScreenActionLambda.DEFAULT)
                }
                return
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (ResponseResults) -> Any?
                val repository = argument as FidoRepository
                callback.invoke(ResponseResults.error(error))
                repository.userState.handleLoginError(error!!, ScreenActionLambda.DEFAULT)
                return
            }
            // The error itself is unused here; the expired-link action runs, then the OTP screen's
            // error tag is posted.
            7 -> {
                (target as ExpiredLinkAction).invoke()
                BindingViewModel.postError("OtpScreenViewModel.getBankDetails")
                return
            }
            // The handler gets the plain ResponseResults.ERROR constant rather than a result built
            // from the error.
            8 -> {
                (target as ChooseReportHandler).invoke(ResponseResults.ERROR)
                (argument as ChooseReportViewModel).requestFactory.handleLoginError(error!!, ScreenActionLambda.DEFAULT)
                return
            }
            // Kinds 9, 10 and every other value notify their handler with the error result, then
            // drop the matching pending operation name from the expense report view model.
            9 -> {
                (target as EditReportDetailsHandler).invoke(ResponseResults.error(error))
                (argument as EditExpenseReportDetailsViewModel).removePendingOperation("getExpenseReport")
                return
            }
            10 -> {
                (target as ActionLambda).invoke(ResponseResults.error(error))
                (argument as EditExpenseReportDetailsViewModel).removePendingOperation("createExpenseReport")
                return
            }
            else -> {
                (target as EditReportDetailsHandler).invoke(ResponseResults.error(error))
                (argument as EditExpenseReportDetailsViewModel).removePendingOperation("attachExpenseToExpenseReport")
                return
            }
        }
    }
}
