/*
 * Passes a Volley error to one of eighteen branches chosen by caseId, casting target to the type
 * each branch expects. Most branches first post a tag or end a request. They then pass the error
 * to a login-error handler, set a failure state, or wrap it with ResponseResults.error for a
 * callback. The change-password branch parses the error body and picks a dialog by its code. Any
 * caseId outside 0 to 16 goes to the messaging service's handler.
 */
package payments.accounts

import com.android.volley.Response
import com.android.volley.VolleyError
import app.autopay.MakePaymentFragmentAction
import app.changepassword.ui.ErrorResponseType
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel
import com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.ErrorResponse_base
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
import com.evravex.renlavex.privacy.PrivacyPolicyViewModel
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService
import app.dashboard.callbacks.CreditLimitEvents as GlobalEvents
import common.ResultCallbacks
import app.text.StringUtils
import app.dashboard.callbacks3.DashboardResponseHandler
import app.keys.AppUtils
import app.expense.ExpenseReportDetailsLambda
import app.expense.SegmentResultCollector
import java.nio.charset.Charset
import pointer.OnToggleCallback as ActionLambda
import app.notification.NotificationActionLambda
import app.receipt.ReceiptCallback

/**
 * Error listener shared by several screens; [caseId] selects how the error is handled for [target].
 */
class ErrorResponseCallback(
  val caseId: Int,
  val target: Any,
) : Response.ErrorListener {
  override fun onErrorResponse(error: VolleyError?) {
    when (caseId) {
      0 -> {
        val f = target as PaymentAccountsFragment
        // Ends the request started for payer deletion before the error is reported.
        f.endingRequest("PaymentAccountsFrag.deletePayerAccount")
        f.errorUtils.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
      1 -> {
        val vm = target as ChangePasswordViewModel
        BindingViewModel.postError("ChngPassVM.changePass")
        vm.errorState.value = true
        // A missing network response or body leaves only errorState set, with no dialog.
        val networkResponse = error!!.networkResponse
        if (networkResponse != null) {
          val data = networkResponse.data
          if (data != null) {
            // The body is decoded with the platform default charset before Gson reads it.
            val json = String(data, Charset.defaultCharset())
            val type = ErrorResponseType().type
            // Gson throws on a body that is not valid JSON, and this cast throws if the result is
            // not an ErrorResponse.
            val parsed: Any = Gson().fromJson(json, type)
            val response: ErrorResponse_base = parsed as ErrorResponse
            val message = response.message
            val code = response.code
            BindingViewModel.postError("ChngPassVM.changePass")
            val context = vm.context
            // Example: code 206 shows the fixed e206 text. Code 207 shows the server message, and
            // 209 shows it with ActionLambda(7, vm) as the OK listener. Any other code goes to the
            // login-error handler.
            if (code != 206) {
              if (code != 207) {
                if (code != 209) {
                  vm.errorUtils.handleLoginError(error, ResultCallbacks.ON_ERROR)
                } else {
                  AppUtils.showOkDialogWithDefaults(context!!, R.string.notice, StringUtils.format(message), okListener = ActionLambda(7, vm))
                }
              } else {
                AppUtils.showOkDialogWithDefaults(context!!, R.string.notice, StringUtils.format(message))
              }
            } else {
              AppUtils.showOkDialogWithDefaults(context!!, R.string.notice, R.string.e206)
            }
          }
        }
      }
      2 -> {
        val f = target as StatementFragment
        // Only ends the request; nothing else is done with the error.
        f.endingRequest("StatementFrag.getPdfStatement")
      }
      3 -> {
        val f = target as ViewStatementPDFFragment
        f.endingRequest("ViewStatementPdfFrag.getPdfStatement")
        f.errorUtils.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
      4 -> {
        (target as ForgotPasswordExpiredLinkViewModel).accountLockedState.value = true
        BindingViewModel.postError("AccountLocked.getBankDetails")
      }
      5 -> {
        val vm = target as ActivateCardViewModel
        BindingViewModel.postError("ActivateCardViewModel.getCardActivated")
        // Example: errorCode 5004 sets activationResult to false. A null errorCode or any other
        // code goes to the login-error handler.
        val errorCode = ResponseResults.error(error!!).errorCode
        if (errorCode == null || errorCode != 5004) {
          vm.errorUtils.handleLoginError(error, ResultCallbacks.ON_ERROR)
        } else {
          vm.activationResult.value = false
        }
      }
      // The error is passed as is and may be null.
      6 -> (target as ActionLambda)
        .invoke(error)
      7 -> {
        val vm = target as ContactInfoChangeRequestViewModel
        BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
        vm.errorHandler.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
      8 -> (target as SegmentResultCollector).invoke(error!!)
      // These branches pass the error without a null check, straight into ResponseResults.error.
      9 -> (target as MakePaymentFragmentAction).invoke(ResponseResults.error(error))
      10 -> (target as DashboardResponseHandler).invoke(ResponseResults.error(error))
      11 -> (target as ReceiptCallback).invoke(ResponseResults.error(error))
      12 -> (target as NotificationActionLambda).invoke(ResponseResults.error(error))
      13 -> (target as ExpenseReportDetailsLambda).invoke(ResponseResults.error(error))
      14 -> {
        val vm = target as ExpenseReportViewModel
        // Clears the shared loading state under the comments tag before the error is handled.
        GlobalEvents.loadingState.value = Pair(false, "ExpenseReportVM.getComments")
        vm.requestFactory.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
      15 -> {
        val vm = target as PrivacyPolicyViewModel
        BindingViewModel.postError("PpVM.loadPdf")
        // Null in pdfState marks the failure. On success, the success listener posts a
        // Resource.Success instead.
        vm.pdfState.postValue(null)
      }
      16 -> {
        val vm = target as MyCardLimitsViewModel
        BindingViewModel.postError("MyCardLimitsVM.getCardRules")
        vm.repository.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
      else -> {
        // Reached by every caseId not matched above.
        val service = target as SpendfitFirebaseMessagingService
        service.errorHandler.handleLoginError(error!!, ResultCallbacks.ON_ERROR)
      }
    }
  }

}
