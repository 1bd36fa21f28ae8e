/*
 * Downloads one statement PDF and opens it in a dialog on tap. onCreate reads the user, account,
 * statement id and date from the arguments, and pushes a back action that pops this fragment.
 * onDestroy removes that action from the dashboard stack again. onResume posts false and onPause
 * posts true to the dashboard's ready flag, which the statements list uses to block row selection
 * while this screen is in front. onViewCreated chooses the account or company PDF URL, sends the
 * formatted date as the statementsId parameter and queues the request. Its callbacks store the
 * bytes or report the failure.
 */
package com.renlavex.ui.dashboard.home.statements

import android.os.Bundle
import android.view.View
import app.backbutton.BackButtonManager
import app.backbutton.ActionCallbacks
import app.cardtransaction.DispatchLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ViewPdfViewerBinding
import app.errors.RequestManager as QueueUtils
import requests.PdfRequest
import app.fido2.JsonResponseCallback
import payments.accounts.ErrorResponseCallback

class ViewStatementPDFFragment : BaseViewModelFragment<ViewStatementPDFViewModel,ViewPdfViewerBinding>() {
    var backAction: BackAction_Dashboard? = null

    private var userId: String? = null
    private var selectedAccount: AccountResponse? = null

    /**
     * Stays null until the request succeeds, and the tap handler checks it for that.
     */
    var pdfBytes: ByteArray? = null
    private var formattedDate: String? = null
    private var statementId: String? = null
    var statementDateMillis: Long? = null
    var userLevel: FirebaseLogEvents.UserLevels? = null

    /**
     * The dialog is built only on the first read of value.
     */
    val lazyPdfViewer = lazy { DispatchLambda(20, this)() as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            userId = getString("USER_ID")
            selectedAccount = getSerializable("SELECTED_ACCOUNT") as? AccountResponse
            statementId = getString("statement_id")
            // getLong returns 0 for a missing key, so this is never null and the !! below cannot
            // throw.
            statementDateMillis = getLong("StatementDateMilliSec")
            userLevel =
                (activity as? BaseActivity)?.sessionContext?.accountUserLevel(selectedAccount)
                    ?.replacePrefix()
            formattedDate = app.util.DateViewHelpers.formatServerDate(statementDateMillis!!)
        }
        // The stored action is used again in onDestroy to take it off the shared stack.
        backAction = BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, ActionCallbacks.IGNORE_BACK, {
            parentFragmentManager.popBackStack()
        }) as BackAction_Dashboard

    }
    override fun onPause() {
        super.onPause()
        // True lets the statements list select rows again once this screen leaves the foreground.
        DashboardActivity_New.readyLiveData.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onDestroy() {
        // Without this removal the shared stack would keep an action that pops a destroyed
        // fragment.
        backAction?.let { action -> DashboardActivity_New.backActionStack.updateStack { it.remove(action) } }
        backAction = null
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap does nothing until the PDF bytes have loaded, and nothing after a failed load,
        // which leaves them unset.
        viewBinding.pdfView.setOnClickListener {
            pdfBytes?.let {
                PdfLoadingDialog.showPdfDialog(
                    this,
                    it,
                    formattedDate,
                    userId,
                    userLevel
                )
            }
        }

        startingRequest("ViewStatementPdfFrag.getPdfStatement")

        val accountId = selectedAccount?.id ?: "-1"
        // For example, no account gives "-1" and the company URL. A null userId still differs from
        // "-1", so only the account decides.
        val endpoint = if (accountId != "-1" && userId != "-1")
            sfUtils.getEStatementPdfUrl(
                sessionContext.currentSelectedClient.value?.client?.id.toString(),
                selectedAccount?.id ?: "-1",
                statementId.toString()
            ) else sfUtils.getCompanyEStatementPdfUrl(
            sessionContext.currentSelectedClient.value?.client?.id.toString(),
            statementId.toString()
        )
        val params = HashMap<String, String>()
        // The parameter named statementsId carries the formatted date, not statementId.
        params["statementsId"] = formattedDate.toString()
        // The answer keeps the bytes and shows them (JsonResponseCallback 3); a failure ends the
        // request and reports the error (ErrorResponseCallback 3).
        val request = PdfRequest(
            endpoint,
            JsonResponseCallback(3, this),
            ErrorResponseCallback(3, this),
            params
        )
        QueueUtils.add(networkService.requestQueue, request)

    }

}
