/*
 * Routes Volley success responses for many screens through one listener class. Each instance holds
 * a receiver, a case index and a payload, and onResponse picks its branch by the index. Each
 * branch casts the response, receiver and payload to its own types, then updates LiveData, session
 * state or callbacks. Callers build one instance per request, and the index must agree with the
 * objects they pass, or the casts fail only when the response arrives. Several branches parse JSON
 * with Gson type tokens, fall back to null on failure, report ok or error and then clear a named
 * loading or pending task.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import android.app.Activity
import android.content.Context
import androidx.lifecycle.setSendValue
import app.annotations.SwitchLambda
import app.autopay.ViewBindingAction
import app.callbacks3.ResultCallback
import app.cardtransaction.DispatchLambda
import app.creditlimit.update.ManageCardFailureCallback
import app.creditlimit.update.ManageCardResultCallback
import app.dashboard.actions2.UrlBuilder
import app.dashboard.handlers.ActionLambda
import app.executors.ComposeModifierMerger
import app.expense.EditReportDetailsHandler
import app.fido2.FidoRepository
import app.limits.SheetButtonLambda
import app.notification.NotificationFilterPredicate
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.profile.FieldViewsProvider
import app.profile.NotificationPreferenceTypeToken
import app.ui.cardprofile.ExpenseActionLambda
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetailsNumber
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaidPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts.PaymentAccountViewModel
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.ApprovalWorkFlowResponse
import com.evravex.renlavex.data.CardProfileResponse
import com.evravex.renlavex.data.CreateExpenseReportResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationPreferenceData
import com.evravex.renlavex.data.NotificationStatus
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PayersResponse
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.data.PaymentHistoryResponse
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.UpdateExpenseReportResponse
import com.evravex.renlavex.data.UserProfileChangeRequestData
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.categoryType
import com.evravex.renlavex.data.channelType
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import com.evravex.renlavex.otp.OtpScreenViewModel
import expense.reports.CreateExpenseReportTypeToken
import expense.reports.ExpenseReportTypeToken
import expense.reports.UpdateExpenseReportTypeToken
import java.util.Date
import java.util.Locale
import util.LazyFactory
import org.json.JSONObject
import otp.ExpiredLinkAction
import payments.accounts.PayersResponseType
import ui.payment.schedule.PaymentHistoryTypeToken as PaidPaymentHistoryTypeToken
import ui.payment.schedule.PaymentHistoryTypeToken

// this is a generic callback which uses a switch statement
// to differentiate between internal functions
// (a single instance per caller is created with the function index and caller context)
class CallbackDispatcher : Response.Listener<Any> {
	/**
	 * Object the chosen branch acts on, such as a view model, repository, fragment, enum value or
	 * callback; its type depends on caseIndex.
	 */
	val receiver : Any?
	val caseIndex : Int
	/**
	 * Extra per-request data the branch needs (a statement, a tag string, a context, a lambda or a
	 * view model); null is accepted only where the branch casts to a nullable type.
	 */
	val payload : Any?

	// root constructor
	constructor(receiver : Any?, caseIndex : Int, payload : Any?) {
		this.receiver = receiver
		this.caseIndex = caseIndex
		this.payload = payload
	}

	/**
	 * Shortcut for branch 24: the callback becomes the receiver and the view model becomes the
	 * payload, so the callback gets the ok result and the view model's pending operation is
	 * cleared.
	 */
	constructor(callback : Function1<Any?, Unit>, handler : EditExpenseReportDetailsViewModel) : this(callback, 24, handler)

	/**
	 * Every branch starts with unchecked casts, so a response, receiver or payload of the wrong
	 * type throws ClassCastException here and not where the listener was built.
	 */
	override fun onResponse(ret1 : Any?) {
		when(caseIndex) {
			0 -> {
				// The response list is read only for its first entry (the outstanding amount); all
				// other figures come from the statement passed as payload.
				val paymentsHistory = ret1 as List<AccountStatement>
				val executor = receiver as AccountDataLoader
				val summaryData = executor.summaryData
				val accMgrInSelectedComp = executor.sessionContext.isManagerInSelectedComp
				val listener = executor.amountFormatter
				val currentPage = payload as AccountStatement?

				summaryData.value = if (accMgrInSelectedComp) {
					val availableSpendingAmt = listener.formatAmount(currentPage?.endingBalanceAmt)
					SummaryHighlight(
						endingBalance = availableSpendingAmt,
					)
				}
				else {
					// On an empty statement list this is null, and formatAmount then receives null
					// for the outstanding figure.
					val lastStatement = paymentsHistory.firstOrNull()

					val creditLimitAmt = listener.formatLimit(currentPage?.creditLimitAmt)
					val dueFromLastMonthAmt = listener.formatAmount(currentPage?.paymentDueAmt)
					val availableSpendingAmt = listener.formatAmount(currentPage?.endingBalanceAmt)
					val spentLastMonthAmt = listener.formatAmount(currentPage?.paymentAmt)
					val outstandingAmt = listener.formatAmount(lastStatement?.endingBalanceAmt)
					val unbilledAmt = listener.formatAmount(currentPage?.spendingAdjustAmt)
					// The due date is a millisecond timestamp rendered as day, month and year in
					// UTC; without a due date the field is the empty string.
					val paymentDueDate = currentPage?.paymentDueDt?.let {
						ComposeModifierMerger.formatDate(Date(it), "dd MM yyyy", "UTC")
					} ?: ""

					// Positional arguments: the two nulls fill slots that this summary leaves
					// empty, and the order must match SummaryHighlight's constructor.
					SummaryHighlight(
						null,
						creditLimitAmt,
						null,
						dueFromLastMonthAmt,
						availableSpendingAmt,
						spentLastMonthAmt,
						outstandingAmt,
						unbilledAmt,
						paymentDueDate
					)
				}
			}
			1 -> {
				val cardLocked = ret1 as String
				val executor = receiver as ManageCardViewModel
				val message = payload as AccountResponse

				// The lock or unlock result text is unused; the branch only reports both request
				// tags and then reloads the accounts.
				BindingViewModel.postError("CardHVM.lockUnlockCard")
				BindingViewModel.postSuccess("CardHVM.getAccountDetails")
				// Results of the reload go to ManageCardResultCallback case 6 and failures to
				// ManageCardFailureCallback case 7; a missing client id is sent as an empty
				// string.
				executor.networkService.getAccounts(
					message.id,
					executor.currentClientInfo.clientId ?: "",
					message.userId,
					ManageCardResultCallback(executor, 6),
					ManageCardFailureCallback(executor, 7)
				)
			}
			2 -> {
				val callModel = ret1 as NotificationPreferenceData
				val executor = receiver as ProfileAndPreferenceViewModel
				val pageLoad = payload as String

				BindingViewModel.postError("ProfileAndPreferenceViewModel.getOTPSetting")
				// The preference data is serialised and parsed again through the type token, so
				// the stored value is a separate object; if parsing throws, null is stored
				// instead.
				val json = LazyFactory.toJson(callModel)
				val data : NotificationPreferenceData? = try {
					Gson().fromJson(
						json,
						NotificationPreferenceTypeToken().type
					)
				}
				catch (ex : Exception) {
					null
				}

				executor.notificationPreferenceData.value = data
				when {
					// The payload selects which category is read: the text OTP reads the OTP
					// preferences, and any other value reads the fraud-alert switches.
					pageLoad == "OTP" -> {
						// For OTPS
						val category = callModel.preferenceDetails.getOrNull(0)?.category

						// Only the first preference detail is checked, and the category must match
						// exactly (ignoreCase is false); a null category never matches.
						if (category.equals(categoryType.OTP.toString(), false)) {
							callModel.preferenceDetails[0].channels.forEach {
								when (it.type) {
									// Only the SMS state is read: the page's OTP radios are SMS or e-mail
									// (the switches' states are the fraud alerts' below).
									channelType.SMS.toString() -> executor.otpSmsState.value = it.state
								}
							}
						}
					}
					else -> {
						// For Fraud Alerts
						if (callModel.preferenceDetails.isNullOrEmpty()) {
							println("");
						}
						else {
							val category = callModel.preferenceDetails.getOrNull(0)?.category
							// Each channel type updates its own switch state; channel types other
							// than EMAIL, SMS and PUSH are skipped, and switches with no channel
							// entry keep their old value.
							if (category.equals(categoryType.FRAUD_ALERT.toString(), false)) {
								callModel.preferenceDetails[0].channels.forEach {
									when (it.type) {
										channelType.EMAIL.toString() -> executor.emailChannelState.value = it.state
										channelType.SMS.toString() -> executor.smsChannelState.value = it.state
										channelType.PUSH.toString() -> executor.pushChannelState.value = it.state
									}
								}
							}
						}
					}
				}
			}
			3 -> {
				val callModel = ret1 as CardProfileResponse
				val executor = receiver as ProfileAndPreferenceViewModel
				val lambda = payload as FieldViewsProvider

				// The card profile is cached in the session before the follow-up lambda runs, so
				// the lambda can read it.
				executor.sessionContext.cardProfileMetadata = callModel
				lambda.invoke()
			}
			4 -> {
				val callModel = ret1 as UserProfileChangeRequestData
				val executor = receiver as NotificationDetailsViewModel
				val context = payload as Context

				BindingViewModel.postError("NotifDetailsVM.getUserNotifDetails")
				try {
					// The request JSON fills existingData and the prior-state JSON fills
					// requestData; below, the prior state builds the "exist" list and the request
					// builds the "request" list.
					val existingData = Gson().fromJson(callModel.requestJson, UserProfileData::class.java)
					val requestData = Gson().fromJson(callModel.priorStateJson, UserProfileData::class.java)

					// Any parse or build failure is caught and printed, and both change lists then
					// keep their previous values.
					val changesList = executor.findChangedFields(requestData, existingData)

					executor.oldChangesLive.value = executor.buildChangeRequests(requestData, changesList, "exist", context)
					executor.newChangesLive.value = executor.buildChangeRequests(existingData, changesList, "request", context)

				} catch (e : Exception) {
					e.printStackTrace()
				}
			}
			5 -> {
				val callModel = ret1 as JSONObject
				val executor = receiver as NotificationDetailsViewModel
				val decision = payload as String
				BindingViewModel.postError("NotifDetailsVM.updateUserChoice")
				// The JSON response is not read; the decision string from the payload is what gets
				// published.
				executor.workflowLiveData.value = decision
			}
			6 -> {
				val callModel = ret1 as ApprovalWorkFlowResponse
				val executor = receiver as NotificationDetailsViewModel
				val notification = payload as NotificationData?

				BindingViewModel.postError("NotifDetailsVM.getApprovalWorkFlow")
				// Only the first workflow in the response is used; with no workflow or no steps,
				// nothing is published.
				val approvalWorkFlow = callModel.responseString.firstOrNull()

				if (approvalWorkFlow != null && approvalWorkFlow.approvalStepList.isNotEmpty()) {
					val msg = approvalWorkFlow.approvalStepList
					// This runs before the loop on purpose: it takes step 0's original action
					// date, which the loop then overwrites.
					run {
						notification?.originatorAction = NotificationStatus.REQUESTED.toString()
						notification?.originatorActionDate =
							approvalWorkFlow.approvalStepList[0].actionDate
					}
					// Each step takes the action date of the step after it, and the last step
					// keeps its own. Status E, P or F labels the previous step. Status A or D
					// labels the step itself and hides the previous one. A last step with any
					// other status is marked awaiting.
					msg.forEachIndexed { index, data ->
						data.isShow = true
						if (approvalWorkFlow.approvalStepList.size > index.plus(1))
							data.actionDate = approvalWorkFlow.approvalStepList[index.plus(1)].actionDate
						// Example: statuses [F, A] give no label for step 0 (it has no
						// predecessor, and F labels only the previous step). Step 1 becomes
						// APPROVED and hides step 0, so only step 1 stays visible.
						if (index > 0) when (data.status.uppercase(Locale.getDefault())) {
							"E" -> msg[index - 1].mAction = NotificationStatus.ESCALATED.toString()
							"P" -> msg[index - 1].mAction = NotificationStatus.PARTLY_APPROVED.toString()
							"F" -> msg[index - 1].mAction = "Awaiting approval"
						}
						when {
							data.status.equals("A", true) -> {
								msg[index].mAction = NotificationStatus.APPROVED.toString()
								msg.getOrNull(index - 1)?.isShow = false
							}
							data.status.equals("D", true) -> {
								msg[index].mAction = NotificationStatus.DECLINED.toString()
								msg.getOrNull(index - 1)?.isShow = false
							}
							(index == msg.size - 1) -> msg[index].mAction = "Awaiting approval"
						}
					}
					// Only visible steps are kept, and a row for the originator is then inserted
					// in front, using the notification's names (empty if missing), its date and
					// the REQUESTED action.
					var filteredList = msg.filter { it.isShow }
					var mutableList: (MutableList<ApprovalStepDetails>) = filteredList.toMutableList()

					val approvalData = ApprovalStepDetails()
					approvalData.approverFirstName = notification?.originator?.firstName ?: ""
					approvalData.approverLastName = notification?.originator?.lastName ?: ""
					approvalData.actionDate = notification?.originatorActionDate
					approvalData.mAction = notification?.originatorAction
					approvalData.isShow = true
					mutableList?.add(0, approvalData)

					filteredList = mutableList
					if (filteredList?.isNotEmpty() == true) {
						// The match against "Approved" ignores case; if it matches, the first row
						// marked "Awaiting approval" is removed from the list that gets published.
						val hasMatchingStatus = filteredList.any {
							it.mAction.equals("Approved", true)
						}
						// once approved, drop the first pending step
						when {
							hasMatchingStatus -> filteredList.firstOrNull {
								it.mAction.equals("Awaiting approval", true)
							}?.let { mutableList.remove(it) }
						}
					}
					// dataLoaded receives the originator row followed by the visible steps, minus
					// any awaiting row that was removed.
					executor.dataLoaded.value = mutableList
					if (mutableList.size >= 2) {
						UrlBuilder.elementAt(mutableList, 2).mAction.equals("Awaiting approval", true)
					}
				}
			}
			7 -> {
				val callModel = ret1 as String
				val executor = receiver as CardholderViewModel
				val json = payload as String

				// The response text is not used; the JSON string from the payload is published to
				// the cardholders LiveData.
				executor.cardholdersLiveData.value = json

				BindingViewModel.postError("CardHVM.lockUnlockCard")
			}
			8 -> {
				val callModel = ret1 as VirtualCardDetailsNumber
				val executor = receiver as ViewCardDetailsActionType
				val callingView = payload as VirtualCardViewModel

				// Here the receiver is the action type itself and the payload is the view model.
				// Each action writes the card number or the CVV to a different LiveData, and any
				// other action writes nothing.
				when(executor) {
					ViewCardDetailsActionType.COPY_CARD_NUMBER -> callingView.resultLiveData.value = callModel.cardNumber
					ViewCardDetailsActionType.COPY_CVV -> callingView.messageLiveData.value = callModel.cardCVVNumber
					ViewCardDetailsActionType.CARD_NUMBER -> callingView.detailsLiveData.value = callModel.cardNumber
					ViewCardDetailsActionType.CVV_CVC_NUMBER -> callingView.actionLiveData.value = callModel.cardCVVNumber
					else -> {}
				}
				BindingViewModel.postError("VirtualCardViewModel.getCardDetailsNumber")
			}
			9 -> {
				val callModel = ret1 as VirtualCardDetailsNumber
				val executor = receiver as ViewVirtualCardViewModel
				val type = payload as ViewCardDetailsActionType

				// Loading is switched off before the value is routed. Each action type sends the
				// card number or CVV, with null turned into an empty string, to one LiveData
				// field; other types update nothing else.
				executor.loadingLive.value = false
				when(type) {
					ViewCardDetailsActionType.COPY_CARD_NUMBER -> executor.cvvLive.value = callModel.cardNumber ?: ""
					ViewCardDetailsActionType.COPY_CVV -> executor.cardholderNameLive.value = callModel.cardCVVNumber ?: ""
					ViewCardDetailsActionType.CARD_NUMBER -> executor.cardNumberLive.value = callModel.cardNumber ?: ""
					ViewCardDetailsActionType.CVV_CVC_NUMBER -> executor.expiryDateLive.value = callModel.cardCVVNumber ?: ""
					else -> {}
				}
			}
			10 -> {
				val callback = payload as ResultCallback
				val response = ret1 as JSONObject
				// All handling of the device-list JSON is delegated to BaseActivity, with the
				// activity receiver and the caller's callback.
				BaseActivity.onDeviceListReceived(receiver as BaseActivity, callback, response)
			}
			11 -> {
				val response = ret1 as JSONObject?
				val executor = receiver as PaidPaymentViewModel
				val callback = payload as Function1<Any?, Unit>

				BindingViewModel.postError("PaidPaymentVM.getHistory")
				// A null response skips the whole update, so the history and the callback stay
				// untouched; only the tag is reported.
				response ?.also {
					try {
						val data : PaymentHistoryResponse? = try {
							Gson().fromJson(
								it.toString(),
								PaidPaymentHistoryTypeToken().type
							)
						}
						catch (ex : Exception) {
							null
						}
						// The current list is the second element of the LiveData pair, or empty if
						// nothing has loaded yet. Entries matching the predicate are removed
						// before the new page is appended.
						val currentList = executor.historyData.value?.second as List<PaymentHistoryModel>? ?: emptyList()
						val updatedPaymentList = currentList.toMutableList()
						updatedPaymentList.removeIf(NotificationFilterPredicate(7))
						// A selected page of -1 clears the list, so the new data replaces the old
						// instead of being appended to it.
						if (executor.selectedPage == -1) {
							updatedPaymentList.clear()
						}
						updatedPaymentList.addAll(data?.existingPayment ?: emptyList())
						// When more pages exist, an empty PaymentHistoryModel is added as the last
						// entry.
						if (data?.hasNextPage == true)
							updatedPaymentList.add(PaymentHistoryModel())
						// The caller's callback receives the same pair just before it is stored in
						// the LiveData.
						callback.invoke(Pair(data, updatedPaymentList))
						executor.historyData.value = Pair(data, updatedPaymentList)
					}
					catch (ex : Exception) {
						ex.printStackTrace()
					}
				}
			}
			12 -> {
				val response = ret1 as JSONObject?
				val executor = receiver as ScheduledPaymentViewModel
				val callback = payload as Function1<Any?, Unit>

				// A null response becomes the text "null", which Gson turns into null data, so no
				// payments are appended for it; a parse exception also yields null.
				val data : PaymentHistoryResponse? = try {
					Gson().fromJson(
						response.toString(),
						PaymentHistoryTypeToken().type
					)
				}
				catch (ex : Exception) {
					null
				}
				val currentList = executor.paymentsLiveData.value?.second as List<PaymentHistoryModel>? ?: emptyList()
				val updatedPaymentList = currentList.toMutableList()
				// This follows the same merge as the paid history: filter old entries, clear them
				// when the requested page is -1, append the new page, then add an empty trailing
				// item if another page exists.
				updatedPaymentList.removeIf(NotificationFilterPredicate(8))
				if (executor.requestedPage == -1) {
					updatedPaymentList.clear()
				}
				updatedPaymentList.addAll(data?.existingPayment ?: emptyList())
				if (data?.hasNextPage == true)
					updatedPaymentList.add(PaymentHistoryModel())
				callback.invoke(Pair(data, updatedPaymentList))
				executor.paymentsLiveData.value = Pair(data, updatedPaymentList)
				BindingViewModel.postError("ScheduledPaymentVM.getHistory")
			}
			13 -> {
				val response = ret1 as JSONObject?
				val executor = receiver as PaymentAccountViewModel
				val callback = payload as Function1<Any?, Unit>

				// Payers are merged page by page the same way, and an empty Payers object is added
				// last when the response reports a next page.
				val data: PayersResponse? = try {
					Gson().fromJson(
						response.toString(),
						PayersResponseType().type
					)
				}
				catch (ex : Exception) {
					null
				}
				val currentList = executor.payers.value?.second as List<Payers>? ?: emptyList()
				val updatedPayersList = currentList.toMutableList()
				updatedPayersList.removeIf(NotificationFilterPredicate(9))
				if (executor.requestedPage == -1) {
					updatedPayersList.clear()
				}
				updatedPayersList.addAll(data?.payers ?: emptyList())
				if (data?.hasNextPage == true)
					updatedPayersList.add(Payers())
				callback.invoke(Pair(data, updatedPayersList))
				executor.payers.value = Pair(data, updatedPayersList)
			}
			14 -> {
				val response = ret1 as JSONObject
				val executor = receiver as FidoRepository
				val callback = payload as DispatchLambda
				var credentialId = ""
				// A missing "responseString" array makes getJSONArray throw, so the branch expects
				// that key in every response.
				val array = response.getJSONArray("responseString")

				// search for a credential with the clientCredentialId we have stored
				for (i in 0..< array.length()) {
					val obj = array.getJSONObject(i)
					// optString returns the empty string for an entry without clientCredentialId;
					// each entry is compared with the credential id stored in the preferences of
					// the foreground activity.
					val nextId = obj.optString("clientCredentialId")

					if (nextId == PreferenceUtils.getPreference(
							Foreground.getForegroundActivityReference().get() as Activity?,
							PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
						)) {
						// found one - keep this
						credentialId = obj.getString("id")
						// The first match wins, and its "id" is the credential that gets fetched.
						break
					}
				}
				if (credentialId.isNotEmpty()) {
					// The fetch result goes to ViewBindingAction case 8, which holds the caller's
					// lambda and this repository.
					executor.fetchCredential(credentialId,
						ViewBindingAction(callback, 8, executor)::invoke
					)
				}
				else AppStateHolder.credentialEvent.setSendValue(
					Pair(
						false,
						"BiometricHelpers.checkCredential"
					)
				)
			}
			15 -> {
				val callModel = ret1 as ByteArray
				val executor = receiver as StatementFragment
				val filename = payload as String

				// The PDF bytes are saved under the payload's file name before the request tag is
				// ended.
				executor.savePdfFileInDownloads(callModel, filename)
				executor.endingRequest("StatementFrag.getPdfStatement")
			}
			16 -> {
				val callModel = ret1 as CardProfileResponse
				val executor = receiver as CardProfileViewModel
				val lambda = payload as SwitchLambda

				executor.sessionContext.cardProfileMetadata = callModel
				// The card profile is cached in the session before the lambda runs, the same order
				// as branch 3.
				lambda.invoke()
			}
			17 -> {
				val callModel = ret1 as JSONObject
				val executor = receiver as OtpScreenViewModel
				val lambda = payload as ExpiredLinkAction
				BindingViewModel.postError("OtpScreenViewModel.getBankDetails")

				(callModel.getString("customerCare") ?: "").apply {
					executor.sessionContext.setCustomerServiceIssuerLavel(this)
				}
				lambda.invoke()
			}
			18 -> {
				val callModel = ret1 as JSONObject
				val executor = receiver as ExpenseViewModel
				val mutatedItems = payload as ArrayList<SplitTxnDetails>

				BindingViewModel.postError("ExpenseVM.mutateExpense")
				// The payload must hold at least one item; the splits LiveData is set from the
				// first item's segments only.
				executor.splitsData.value = mutatedItems[0].segments
			}
			19 -> {
				val callModel = ret1 as String
				val executor = receiver as ActionLambda
				val impl = payload as CreateExpenseReportDetailsViewModel
				// The response text is ignored; success is reported with an empty ok result, then
				// the detach loading task is removed.
				executor.invoke(ResponseResults.ok())
				impl.removeLoadingTask("detachExpenseToExpenseReport")
			}
			20 -> {
				val callModel = ret1 as JSONObject?
				val executor = receiver as SheetButtonLambda
				val impl = payload as CreateExpenseReportDetailsViewModel

				val data: UpdateExpenseReportResponse? = try {
					Gson().fromJson(
						callModel.toString(),
						UpdateExpenseReportTypeToken().type
					)
				}
				catch (ex : Exception) {
					null
				}
				// Parsed data is passed on as ok. A null response or a parse failure turns into an
				// error carrying a JsonSyntaxException, and the loading task is removed in both
				// cases.
				data
					?.apply {
						executor.invoke(ResponseResults.ok(this))
				}
					?: run {
						executor.invoke(ResponseResults.error(JsonSyntaxException("Failed to parse response")))
				}
				impl.removeLoadingTask("updateExpenseReport")
			}
			21 -> {
				val callModel = ret1 as String
				val executor = receiver as ExpenseActionLambda
				val impl = payload as CreateExpenseReportDetailsViewModel
				// The response text is ignored; the lambda gets an empty ok result, then the
				// delete task is removed.
				executor.invoke(ResponseResults.ok())
				impl.removeLoadingTask("deleteExpenseReport")
			}
			22 -> {
				val callModel = ret1 as JSONObject?
				val executor = receiver as EditReportDetailsHandler
				val impl = payload as EditExpenseReportDetailsViewModel

				// The report is parsed with its type token, and any exception leaves data null.
				val data: Any? = try {
					Gson().fromJson(
						callModel.toString(),
						ExpenseReportTypeToken().type
					)
				}
				catch (ex : Exception) {
					null
				}
				// Reports an error when parsing failed and data is null.
				if (data != null) executor.invoke(ResponseResults.ok(data)) else executor.invoke(ResponseResults.error(JsonSyntaxException("Failed to parse response")))
				// The pending operation is cleared after the handler runs, whatever the parse
				// outcome.
				impl.removePendingOperation("getExpenseReport")
			}
			23 -> {
				val callModel = ret1 as JSONObject?
				val executor = receiver as ActionLambda
				val impl = payload as EditExpenseReportDetailsViewModel
				// A parse failure reports an error with a plain Exception rather than a
				// JsonSyntaxException; the pending create operation is cleared in both cases.
				val data: CreateExpenseReportResponse? = try {
					Gson().fromJson(
						callModel.toString(),
						CreateExpenseReportTypeToken().type
					)
				}
				catch (ex : Exception) {
					null
				}
				data
					?.apply {
						executor.invoke(ResponseResults.ok(this))
					}
					?: run {
						executor.invoke(ResponseResults.error(Exception()))
					}
				impl.removePendingOperation("createExpenseReport")
			}
			24 -> {
				val callModel = ret1 as String
				val executor = receiver as Function1<Any?, Unit>
				val impl = payload as EditExpenseReportDetailsViewModel
				// The response text is ignored; the callback gets an empty ok result, then the
				// detach operation is cleared.
				executor.invoke(ResponseResults.ok())
				impl.removePendingOperation("detachExpenseToExpenseReport")
			}
			else -> {
				// Every index not matched above, including negative ones, ends up here and expects
				// a String response, an EditReportDetailsHandler receiver and an
				// EditExpenseReportDetailsViewModel payload.
				val callModel = ret1 as String
				val executor = receiver as EditReportDetailsHandler
				val impl = payload as EditExpenseReportDetailsViewModel
				executor.invoke(ResponseResults.ok())
				impl.removePendingOperation("attachExpenseToExpenseReport")
			}
		}
	}
}
