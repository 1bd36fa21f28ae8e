/*
 * Handles Volley request failures for many screens through one listener type: kind picks a branch,
 * and target is cast to the type that branch expects. Many branches first close a named in-flight
 * request through BindingViewModel.finishRequest or the target's endingRequest. They then pass the
 * VolleyError to the target's error handler together with ScreenActionLambda.INSTANCE. Other
 * branches forward the failure to a callback or ignore it. Kind and target must be paired
 * consistently, because a target of the wrong type throws ClassCastException only when an error
 * actually arrives.
 */
package app.network.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dispatch3.MultiCaseLambda
import bus.MessageBus
import app.virtualcard.flow.CardFlowCallbacks
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentMethodViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardNewViewModel
import com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel
import com.renlavex.ui.dashboard.management.selectcard.SelectCardViewModel
import com.renlavex.ui.dashboard.more.settings.onlinepurchase.OnlinePurchaseSettingFragment
import com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.splash.SplashScreenViewModel
import app.profile.ContactSubmitResultHandler
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.ExpenseActionFunction
import app.dashboard.callbacks.ScreenActionLambda
import events.ActionEvent
import app.autopay.AutoPayFragment
import app.autopay.MakePaymentFragment
import app.dashboard.actions3.ReportSubmitAction
import app.keys.AppUtils

/**
 * Kinds 0 to 28 have their own cases. Any other value, negative or 29 and up, falls to the else
 * branch, which expects a PaymentAccountViewModel.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Response.ErrorListener {
    /**
     * Branches that call handleError use error!!, so for them a null error throws
     * NullPointerException. Branches 0, 1, 2, 13 and 17 to 19, and those that wrap the error in
     * ResponseResults.error, do not dereference it here.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (this.kind) {
            // The error is ignored, and the splash flow still moves on to its next screen.
            0 -> (this.target as SplashScreenViewModel).routeNextScreen()
            // Only clears the pending request; the error itself is not reported anywhere.
            1 -> BindingViewModel.finishRequest("SpendingLimitViewModel.getCardRule")
            // Reports the failure to the function as an empty list rather than as an error value.
            2 -> (this.target as ExpenseActionFunction).invoke(emptyList<Any?>())
            3 -> (this.target as AccountDataLoader).clientSummaryLoader.handleError(error!!, ScreenActionLambda.INSTANCE)
            4 -> {
                val act = this.target as LostOrStolenCardActivity
                // The request is ended on the activity before its error utilities see the error.
                act.endingRequest("LostStolenCardAtvy.reportLostStolen")
                act.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            5 -> {
                val rvm = this.target as ReplaceCardNewViewModel
                BindingViewModel.finishRequest("ReplaceCardNewVM.replaceDamagedCard")
                // Posts false to resultLiveData before reporting the error, so observers of that
                // result see the failure too.
                rvm.resultLiveData.value = false
                rvm.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            6 -> {
                val pvm = this.target as ResetPinViewModel
                BindingViewModel.finishRequest("ResetPinVM.resetPin")
                // As in case 5, false is posted to newPinResult before the error handler runs.
                pvm.newPinResult.value = false
                pvm.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            7 -> {
                val vm = this.target as SelectCardViewModel
                BindingViewModel.finishRequest("SelectVirtualCardViewModel.getVirtualCard")
                vm.dataStore.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            // Cases 8, 9 and 12 wrap the error in a ResponseResults error value and leave it to
            // the target callback to act on it.
            8 -> (this.target as ContactSubmitResultHandler).invoke(ResponseResults.error(error))
            9 -> (this.target as MultiCaseLambda).invoke(ResponseResults.error(error))
            10 -> (this.target as OnlinePurchaseSettingFragment).errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
            11 -> {
                val llvm = this.target as VirtualCardReviewViewModel
                BindingViewModel.finishRequest("VirtualCardReviewViewModel.markNotificationAsRead")
                llvm.dataStore.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            12 -> (this.target as ReportSubmitAction).invoke(ResponseResults.error(error))
            13 -> {
                val fragment = this.target as BaseFragment
                // Publishes ActionEvent(21) on the message bus and then ends the
                // BaseFrag.lockUnlockCard request. The error is not passed to any handler.
                MessageBus.getInstance().publish(ActionEvent(21))
                fragment.endingRequest("BaseFrag.lockUnlockCard")
            }
            14 -> {
                val avm = this.target as SummayAccountViewModel
                avm.dataRepository.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            15 -> (this.target as VirtualCardTransactionHostViewModel).errorHandler.handleError(error!!, ScreenActionLambda.INSTANCE)
            16 -> {
                val avm2 = this.target as ActiveFundingAccountsViewModel
                avm2.errorHandler.handleError(error!!, ScreenActionLambda.INSTANCE)
                // A pageCount of 0 means nothing has loaded yet, giving ListState.ERROR. With
                // pageCount 3, for example, earlier pages exist, and the list is marked
                // PAGINATION_EXHAUST instead.
                avm2.setListState(if (avm2.pageCount == 0) ListState.ERROR else ListState.PAGINATION_EXHAUST)
            }
            // Cases 17, 18 and 19 behave identically, passing the raw, possibly null error to the
            // CardFlowCallbacks target.
            17 -> (this.target as CardFlowCallbacks).invoke(error)
            18 -> (this.target as CardFlowCallbacks).invoke(error)
            19 -> (this.target as CardFlowCallbacks).invoke(error)
            20 -> {
                val cvm = this.target as CreateVirtualCardViewModel
                // Clears the loading flag first, then finishes the request and reports the error.
                cvm.loadingState.value = false
                BindingViewModel.finishRequest("CreateVirtualCardViewModel.getCardHolderAccounts")
                cvm.accountRepository.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            21 -> {
                val uvm = this.target as UsersViewModel
                uvm.repository.handleError(error!!, ScreenActionLambda.INSTANCE)
                // Applies the same page rule as case 16, using page: 0 gives ERROR, and any other
                // value gives PAGINATION_EXHAUST.
                uvm.setListState(if (uvm.page == 0) ListState.ERROR else ListState.PAGINATION_EXHAUST)
            }
            22 -> {
                val apf = this.target as AutoPayFragment
                apf.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
                apf.endingRequest("AutoPayFrag.error")
            }
            23 -> {
                val mcpf = this.target as MakePaymentFragment
                mcpf.endingRequest("MakePayment.makePayment")
                // When a paymentHistory is present, the generic error handler is skipped. A fixed
                // no-payment-made dialog is shown instead, but only while the fragment still has a
                // context; if context is null, nothing is shown.
                if (mcpf.paymentHistory != null) {
                    val cxt1 = mcpf.context
                    if (cxt1 != null) {
                        val titleMsg = mcpf.getString(R.string.sorry_there_was_a_problem)
                        val subtitle = mcpf.getString(R.string.something_went_wrong_no_payment_has_been_made_description_message)
                        AppUtils.showOKDialogDefault(cxt1, titleMsg, subtitle, null, null, 12)
                    }
                } else {
                    // Without a paymentHistory, the error goes to the fragment's usual error
                    // utilities.
                    mcpf.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
                }
            }
            24 -> {
                val mcvm = this.target as MakePaymentFragmentViewModel
                BindingViewModel.finishRequest("TocVM.acceptConsent")
                mcvm.appDataStore.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            25 -> {
                val mcvm2 = this.target as MakePaymentViewModel
                BindingViewModel.finishRequest("ScheduledPaymentVM.getHistory")
                mcvm2.appDataStore.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            26 -> {
                val pvm2 = this.target as PaymentMethodViewModel
                BindingViewModel.finishRequest("PaymentMethodVM.getListData")
                pvm2.accountRepository.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            27 -> {
                val aafa = this.target as ActivateAccountFailureActivity
                aafa.endingRequest("LoginScreenVM.forgotPasswordReset")
                aafa.errorUtils.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            28 -> {
                val ppvm = this.target as PaidPaymentViewModel
                BindingViewModel.finishRequest("PaidPaymentVM.getHistory")
                ppvm.accountRepository.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
            else -> {
                // This branch is reached for every kind not matched above, not only for one
                // specific value.
                val papvm = this.target as PaymentAccountViewModel
                BindingViewModel.finishRequest("ScheduledPaymentVM.getHistory")
                papvm.repository.handleError(error!!, ScreenActionLambda.INSTANCE)
            }
        }
    }
}
