package com.renlavex.ui.dashboard.management.expense

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.errors.RequestManager
import app.expense.AddExpenseCallback
import app.expense.ExpenseActionCallback
import app.expense.SegmentQueryCoroutine
import app.expense.SegmentResultCollector
import app.expense.loadSegments
import app.network2.JsonRequest2
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import com.google.gson.Gson
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * The view model of the expense form (AddExpenseFragment) and of the cardholder's expense details
 * (ExpenseDetailsCardHolderFragment): it creates, updates, deletes and submits one expense, loads
 * its comments and the values of its custom segments. Answers come back through
 * AddExpenseCallback / ExpenseActionCallback, which post them to the live data below.
 */
class AddExpenseViewModel(
    val clientPresenter: AccountRewardsRepository,
    val errorHandler: ErrorHandler,
    val urlProvider: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val expenseHelper: ExpenseReceiptManager,
    val sessionContext: SessionContext,
    val apiService: ApiService
) : BindingViewModel() {
    val sessionData: SessionContext get() = sessionContext
    val dataSource: ErrorHandler get() = errorHandler

    val commentsData = MutableLiveData<Any?>()
    val deleteData = MutableLiveData<String?>()
    val expenseIdData = MutableLiveData<String?>()
    val transactionIdData = MutableLiveData<String?>()
    val loadingData = MutableLiveData<Boolean?>()
    val ocrData = MutableLiveData<Any?>()
    val updateData = MutableLiveData<Boolean?>()
    val emptySegmentNames = MutableLiveData<String>()
    val expenseAction = MutableLiveData<Any?>()
    val getExpenseResolvedCardLiveData = MutableLiveData<Any?>()
    /** The first of the user's accounts once they are loaded (the account details' answer). */
    val selectedAccount = MutableLiveData<Any?>()

    /** The same live data under the names the screens read them by. */
    val getExpenseIdLiveData get() = expenseIdData
    val resultData get() = expenseIdData
    val expenseResult get() = transactionIdData
    val reportExpenseAdded get() = updateData
    val statusUpdate get() = commentsData
    val ocrResult get() = ocrData
    val deleteExpenseResult get() = deleteData

    /** The URL helper and the request client under the names the expense form reads them by. */
    val apiConfig: ApiUrls get() = urlProvider
    val networkClient: ApiService get() = apiService
    val environment: ApiUrls get() = urlProvider
    val userSession: SessionContext get() = sessionContext
    val clientManager: CurrentClientInfo get() = currentClientInfo

    /** The split of the expense being edited (amount, tax, description, category), set by the form before an update. */
    var editedSplit: JSONObject? = null

    private val clientId: String get() = sessionContext.currentSelectedClient.value?.client?.id ?: ""

    private fun send(method: Int, url: String, body: JSONObject?, caseId: Int, errorCase: Int) {
        RequestManager.addToQueue(apiService.requestQueue,
            JsonRequest2(method, url, body, AddExpenseCallback(this, caseId), ExpenseActionCallback(this, errorCase)))
    }

    /** Creates an out-of-pocket or mileage expense: POST {base}/expense-management. */
    fun addExpense(params: JSONObject) {
        BindingViewModel.logAction("AddExpenseVM.add")
        send(Request.POST, urlProvider.baseUrl() + "/expense-management", params, 2, 1)
    }

    /** Codes or changes an expense (category, segments, notes, splits): PATCH {v2}/expense-management. */
    fun updateExpense(params: JSONObject) {
        BindingViewModel.logAction("AddExpenseVM.update")
        send(Request.PATCH, urlProvider.apiV2Url() + "/expense-management", params, 5, 6)
    }

    /**
     * Saves the edited form of an existing expense: its split ([editedSplit], or [splits] when given)
     * coded with [segments] ("id#value" each), the receipt once one was submitted: PATCH.
     */
    fun updateExpense(
        merchant: String?, transactionDate: Any?, expenseType: String?, expenseId: String?,
        belongsToTxnId: String?, receiptId: String?, isReceiptSubmitted: Boolean, splits: JSONArray?,
        segments: List<Pair<String, String>>, userId: String
    ) {
        val split = (editedSplit ?: JSONObject())
            .put("settlementType", "Company_Pays")
            .put("segments", JSONArray(segments.map { "${it.first}#${it.second}" }))
            .put("default", true)
        val params = JSONObject()
            .put("expenseId", expenseId ?: "")
            .put("belongsToTxnId", belongsToTxnId ?: "")
            .put("transactionDate", transactionDate)
            .put("merchant", merchant)
            .put("expenseSourceType", if (!belongsToTxnId.isNullOrEmpty()) expenseType else if (expenseType == "OutOfPocket") "OutOfPocket" else "Mileage")
            .put("splits", splits ?: JSONArray().put(split))
            .put("clientId", clientId)
            .put("userId", userId)
        if (isReceiptSubmitted) params.put("receiptId", receiptId)
        updateExpense(params)
    }

    /** Deletes an expense: DELETE {base}/expense-management/{id}?clientId&userId (the signed-in user unless given). */
    fun deleteExpense(expenseId: String, userId: String? = sessionContext.loggedInUser?.id) {
        BindingViewModel.logAction("AddExpenseVM.deleteExpense")
        send(Request.DELETE, urlProvider.baseUrl() + "/expense-management/" + expenseId + "?clientId=" + clientId + "&userId=" + (userId ?: ""), null, 1, 0)
    }

    /** Sends the expense for approval: PUT {v2}/expense-management/process. */
    fun submitExpense(expenseId: String) {
        BindingViewModel.logAction("AddExpenseVM.submit")
        val params = JSONObject().apply {
            put("expenseIds", JSONArray().put(expenseId))
            put("action", "Submit")
            put("clientId", clientId)
        }
        send(Request.PUT, urlProvider.apiV2Url() + "/expense-management/process", params, 3, 4)
    }

    /** Loads the comments of an expense: GET {v2}/expense-management/comments/{id}. */
    fun loadComments(expenseId: String) {
        BindingViewModel.logAction("AddExpenseVM.getComments")
        send(Request.GET, urlProvider.apiV2Url() + "/expense-management/comments/" + expenseId + "?filter=clientId=" + clientId, null, 0, 3)
    }

    /**
     * Asks for the values of one drop-down segment (GET the segment values URL); the answer or the
     * failure reaches the collectors' shared list, which posts emptySegmentNames once every segment
     * has answered.
     */
    fun getSegmentValues(segment: CustomSegments, onValues: SegmentResultCollector, onError: SegmentResultCollector) {
        SegmentQueryCoroutine(this, segment, onValues.collected, onError.expected, null).invokeSuspend(Unit)
    }

    /** Finds the drop-down segments that have no values; their names go to emptySegmentNames. */
    fun processList(segments: List<CustomSegments>) {
        viewModelScope.launch { loadSegments(ArrayList(segments), this@AddExpenseViewModel) }
    }

    /** Reads a receipt (GET .../ocr-analysis/{id}); the merchant, amount and date go to ocrData. */
    fun requestOcrAnalysis(receiptId: String) {
        apiService.fetchJsonObject(urlProvider.baseUrl() + "/expense-management/ocr-analysis/" + receiptId + "?clientId=" + clientId, { json ->
            val analysis = (json as JSONObject).optJSONObject("analysis") ?: json
            AddExpenseCallback(this, 4).onResponse(Gson().fromJson(analysis.toString(), OCRResponse.OCRAnalysis::class.java))
        }, ExpenseActionCallback(this, 5))
    }

    /** Uploads a receipt image for an expense; [onDone] gets the outcome (OK with the OCR response). */
    fun uploadReceipt(userId: String, displayName: String, fileName: String, expenseId: String?, bitmap: Bitmap, onDone: (ResponseResults) -> Unit) {
        expenseHelper.uploadReceipt(urlProvider.baseUrl() + "/expense-management/receipts", fileName.ifEmpty { displayName },
            expenseId, null, clientId, userId, bitmap, onDone)
    }

    private object Request {
        const val GET = com.android.volley.Request.Method.GET
        const val POST = com.android.volley.Request.Method.POST
        const val PUT = com.android.volley.Request.Method.PUT
        const val DELETE = com.android.volley.Request.Method.DELETE
        const val PATCH = com.android.volley.Request.Method.PATCH
    }
}
