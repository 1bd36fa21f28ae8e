/*
 * Passes a network success result to one of twenty-one branches chosen by caseId. Each branch
 * casts both the result and target to the types it expects, so a caseId paired with the wrong
 * target or result type throws ClassCastException. Most branches either post a tag through
 * BindingViewModel.postError and then update a view model's state, or wrap the result with
 * ResponseResults.ok and pass it to a callback target. Branches 7 and 15 to 17 parse the JSON with
 * Gson and swallow parse failures, passing null on instead. Any caseId outside 0 to 19 falls into
 * the card rules branch.
 */
package app.fido2

import com.android.volley.Response
import android.util.Log
import autopay.CapturedAction
import app.autopay.MakePaymentFragmentAction
import app.ui.cardprofile.UserProfileTypeToken
import app.changepassword.ui.ChangePasswordBindingInit
import app.changepassword.ui.ChangePasswordNavigator as ChangePasswordHost
import com.renlavex.data.ObservableList
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.StatementsViewModel
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.data.SegmentValueResponse
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
import com.evravex.renlavex.privacy.PrivacyPolicyViewModel
import common.CountingCallback
import common.ResultCallbacks
import app.dashboard.callbacks3.DashboardResponseHandler
import app.keys.AppUtils
import app.expense.ChooseReportHandler
import app.expense.ExpenseFragmentAction
import app.expense.ExpenseReportDetailsLambda
import app.expense.ExpenseReportResponseType
import app.expense.ReportListResponseToken
import app.expense.ReportLoadAction
import app.expense.SegmentResultCollector
import pointer.OnToggleCallback as ActionLambda
import app.notification.NotificationActionLambda
import org.json.JSONObject
import app.renlavex.ui.ReceiptsResponseHandler
import app.expense.ReportListResponseToken as ReportListTypeToken

/**
 * Success listener shared by several screens; [caseId] selects how the response is handled for [target].
 */
class JsonResponseCallback(val caseId: Int, val target: Any) : Response.Listener<Any> {
  /**
   * Fixes caseId to 8, so responses go to the branch that calls the expense action with
   * ResponseResults.ok().
   */
  constructor(target: ExpenseFragmentAction,   vm: AddExpenseViewModel):this(8, target)
  override fun onResponse(result: Any?) {
    when (caseId) {
      0 -> {
        val json = result as JSONObject
        val onComplete = ResultCallbacks.ON_REMOVAL_COMPLETE
        val repository = target as FidoRepository
        // The array length is read once and used twice: as the empty test, and as the expected
        // count given to CountingCallback along with the shared flag.
        val length = json.getJSONArray("responseString").length()
        // Example: an empty responseString array reports Pair(0, 0) right away and sends no
        // removal request.
        if (length == 0) {
          onComplete.invoke(Pair(0, 0))
        } else {
          val counter = kotlin.jvm.internal.Ref.BooleanRef()
          val list = ObservableList<String>(config = CountingCallback(counter, length, repository, 7))
          // Walks the same array from index 0. Every element is cast to AuthDevice, so an element
          // of another type throws partway through the loop.
          val iterator = JsonArrayIterator(json.getJSONArray("responseString"), 0)
          while (iterator.hasNext()) {
            val device = iterator.next() as AuthDevice
            val id = device.id
            // The id goes into the observable list before its removal is started, and the removal
            // callback captures that same list and the device.
            list.add(id)
            Log.i("removeAllAuthDevices", "Removing device: '" + device.name + "' (" + id + ")")
            repository.removeDevice(id, CapturedAction(list, 9, device))
          }
        }
      }
      1 -> {
        val vm = target as ChangePasswordViewModel
        // The tag is posted before the activity is checked, so it is posted even when no dialog
        // follows.
        BindingViewModel.postError("ChngPassVM.changePass")
        // Safe cast: if the activity is not a ChangePasswordHost, no dialog is shown; if it is, it
        // must also be a ChangePassword.
        val host = vm.activity as? ChangePasswordHost
        if (host != null) {
          val password = host as ChangePassword
          AppUtils.showOKDialogDefault(password, password.getString(R.string.change_password), password.getString(R.string.password_changed), null, ChangePasswordBindingInit(password, 3), 4)
        }
      }
      2 -> {
        val list = result as List<*>?
        val vm = target as StatementsViewModel
        // A null result throws at the !!. toList puts a new list into the live data instead of the
        // received list object.
        vm.statements.setValue(list!!.toList())
      }
      3 -> {
        val bytes = result as ByteArray?
        val fragment = target as ViewStatementPDFFragment
        // The bytes are stored on the fragment before the binding action runs with them.
        fragment.pdfBytes = bytes
        fragment.withViewBinding(CapturedAction(bytes, 14, fragment))
        // With no back action, the download icon and reload are skipped, but the request is still
        // ended afterwards.
        val dashboard = fragment.backAction
        if (dashboard != null) {
          dashboard.downloadIcon = true
          dashboard.reloadAction.invoke()
        }
        fragment.endingRequest("ViewStatementPdfFrag.getPdfStatement")
      }
      4 -> {
        val json = result as JSONObject
        val vm = target as ForgotPasswordExpiredLinkViewModel
        BindingViewModel.postError("AccountLocked.getBankDetails")
        // optString does not throw when customerCare is absent.
        vm.accountIdentifier = json.optString("customerCare")
        vm.accountLockedState.setValue(true)
      }
      5 -> {
        val vm = target as ActivateCardViewModel
        // The activation event is logged before the tag is posted and the result flag is set true.
        FirebaseLogEvents.Feature.Cards.Activation.invoke("Activated")
        BindingViewModel.postError("ActivateCardViewModel.getCardActivated")
        vm.activationResult.setValue(true)
      }
      // The JSON is passed straight to the action and may be null.
      6 -> (target as ActionLambda)
        .invoke(result as JSONObject?)
      7 -> {
        val json = result as JSONObject?
        val vm = target as ContactInfoChangeRequestViewModel
        BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
        // A null body leaves userProfile as it was. A body Gson cannot read sets userProfile to
        // null.
        if (json != null) {
          var parsed: Any? = null
          try {
            parsed = Gson().fromJson(json.toString(), UserProfileTypeToken().type)
          } catch (e: Exception) {
            // an unreadable profile leaves the value null
            Log.e("ContactInfoChangeVM", "Unreadable user profile response", e)
          }
          vm.userProfile = parsed as UserProfileData?
        }
      }
      8 -> {
        (target as ExpenseFragmentAction)
          .invoke(ResponseResults.ok())
        BindingViewModel.postError("detachExpenseToExpenseReport")
      }
      // A null result reaches the collector as null.
      9 -> (target as SegmentResultCollector).invoke(result as SegmentValueResponse?)
      10 -> {
        val response = result as ReceiptItemResponse?
        val handler = target as ReceiptsResponseHandler
        println("Final call: $response")
        handler.invoke(ResponseResults.ok(response))
      }
      11 -> (target as MakePaymentFragmentAction).invoke(ResponseResults.ok(result as JSONObject?))
      12 -> (target as DashboardResponseHandler).invoke(ResponseResults.ok(result as JSONObject?))
      13 -> {
        val response = result as ReceiptItemResponse?
        val action = target as NotificationActionLambda
        println(response)
        action.invoke(ResponseResults.ok(response))
      }
      14 -> {
        // A null body reaches the !! on the next call and throws before the action runs.
        val bytes = result as ByteArray?
        println("File Type===" + com.bumptech.glide.d.guessMimeType(bytes))
        (target as ReportLoadAction).invoke(bytes!!)
      }
      15 -> {
        val json = result as JSONObject?
        val reportsLiveData = (target as ExpensePendingTabViewModel).reportsLiveData
        var parsed: Any? = null
        try {
          parsed = Gson().fromJson(json.toString(), ReportListResponseToken().type)
        } catch (e: Exception) {
          // an unreadable list leaves the value null
        }
        // Whatever Gson returned, or null after a parse failure, goes into the live data
        // unchanged.
        reportsLiveData.setValue(parsed)
      }
      16 -> {
        val json = result as JSONObject?
        val action = target as ExpenseReportDetailsLambda
        var parsed: Any? = null
        try {
          parsed = Gson().fromJson(json.toString(), ExpenseReportResponseType().type)
        } catch (e: Exception) {
          // an unreadable report leaves the value null
        }
        // The action always gets an ok result, even when parsing failed and the payload is null.
        action.invoke(ResponseResults.ok(parsed))
      }
      17 -> {
        val json = result as JSONObject?
        val handler = target as ChooseReportHandler
        var parsed: Any? = null
        try {
          parsed = Gson().fromJson(json.toString(), ReportListTypeToken().type)
        } catch (e: Exception) {
          // an unreadable list leaves the value null
        }
        // Whatever Gson produced must be a ReportListResponse or null, otherwise this cast throws.
        val response = parsed as ReportListResponse?
        handler.invoke(ResponseResults.ok(response))
      }
      18 -> {
        // Non-null cast: a null result throws before any state changes.
        val response = result as TransactionExpenseResponse
        val vm = target as EditExpenseReportDetailsViewModel
        vm.resultLiveData.setValue(response.transactions)
        // The pending operation is removed only after the transactions are published.
        vm.removePendingOperation("getExpensesForExpenseReport")
      }
      19 -> {
        val bytes = result as ByteArray?
        val vm = target as PrivacyPolicyViewModel
        BindingViewModel.postError("PpVM.loadPdf")
        // postValue allows this to run off the main thread. The bytes are wrapped in Success even
        // when they are null.
        vm.pdfState.postValue(com.evravex.renlavex.privacy.Resource.Success(bytes))
      }
      else -> {
        // Reached by every caseId not matched above, so it expects a list of CardRules and a
        // MyCardLimitsViewModel target.
        @Suppress("UNCHECKED_CAST")
        val rules = result as List<CardRules>?
        val vm = target as MyCardLimitsViewModel
        // The same list is stored on both the session context and the view model.
        vm.sessionContext.rules = rules
        vm.cardRules = rules

        BindingViewModel.postError("MyCardLimitsVM.getCardRules")
        // Example: a null or empty list, or a first rule whose enabled is null, posts loading as
        // true. A first rule with enabled set leaves loading untouched.
        if ((vm.cardRules?.getOrNull(0) as CardRules?)?.enabled == null)
          vm.loading.postValue(true)
      }
    }
  }
}
