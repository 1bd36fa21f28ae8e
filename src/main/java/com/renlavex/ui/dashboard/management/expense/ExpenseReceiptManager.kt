/*
 * Wraps the expense-management receipt endpoints and the receipt upload dialog for one client
 * session. Request URLs are built from urlProvider.apiV2Url() plus an /expense-management path.
 * Requests are put on a Volley queue through RequestManager.addToQueue or sent straight through
 * apiClient, and results come back through callback objects that are handed the caller's lambdas.
 * A receipt image is first looked up in filesDir by a filter keyed on receipt and client id, and
 * is downloaded only when no decodable local file is found. The companion holds the upload
 * dialog's LiveData observer wiring and a local cleanup of stored receipts.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.getValueVersion
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.network2.StringRequest
import com.renlavex.data.enums.ResponseResults
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding
import actions.UploadDialogAction
import app.holder.UiHelpers.Companion.inflateBinding
import app.ui.actions.CallbackLambda
import app.segment.ui.ApiErrorCallback
import app.segment.ui.ApiSuccessCallback
import app.bravavia.ClickHandler
import app.dashboard.callbacks.ApiUrls
import contexts.lifecycleOwnerOf
import app.expense.ExpenseActionLambda
import app.expense.ExpenseLibraryFragment
import app.expense.FunctionObserver
import app.expense.MultipartUploadRequest
import app.expense.ReceiptDialogClickListener
import app.expense.ReceiptDecodeHandler
import app.expense.ReceiptFileFilter
import app.expense.ReceiptUploadObserver
import payments.accounts.ErrorResponseCallback
import app.creditlimit.update.DispatchingTextWatcher
import app.creditlimit.update.EmptyResponseListener
import app.creditlimit.update.ErrorLogCallback
import app.errors.RequestManager
import app.renlavex.ui.ForwardingObserver
import app.bridge.DelegatingWrapper as ReceiptHostBridge
import app.data.ApiService
import app.data.ResponseHandler
import app.text.StringUtils as StringHelpers
import app.dashboard.actions2.UrlBuilder
import app.cards.ui.VersionGuardObserver
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The constructor takes what the requests need. context supplies filesDir and toasts, and
 * networkUtils is the queue for uploads while every other request goes through apiClient.
 * urlProvider gives the base URL, and sessionContext and currentClientInfo supply the default user
 * and client ids.
 */
class ExpenseReceiptManager(
    val context: Context,
    val networkUtils: RequestManager,
    val apiClient: ApiService,
    val urlProvider: ApiUrls,
    val sessionContext: SessionContext,
    val currentClientInfo: CurrentClientInfo
) {

    /**
     * Matches a dot followed by three or four word characters at the very end, for example ".jpeg"
     * in "scan.jpeg" or ".pdf", but not ".gz".
     */
    val fileExtensionPattern = Regex("\\.\\w{3,4}$")

    /**
     * The cancel and upload listeners share the same expense-id LiveData, lifecycle owner and
     * dialog. onExportExpense is only passed on to the upload click handler and is not called
     * here.
     */
    fun showUploadDialog(
        activity: Activity,
        libFragment: ExpenseLibraryFragment? = null,
        onExportExpense: (Dialog, ReceiptRecord, MutableLiveData<*>) -> Unit
    ) {
        // A new LiveData is created for each dialog, so listeners of one dialog never see an id
        // set for another.
        val expenseIdLiveData = MutableLiveData<String>()
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val viewBinding = inflateBinding(ExpenseUploadReciptLayoutBinding::class.java, dialog.layoutInflater)
        dialog.setContentView(viewBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        try {
            val binding = viewBinding as ExpenseUploadReciptLayoutBinding
            binding.apply {
                val receiptView = receiptPreview
                // The dialog cannot be dismissed by back or outside touch, so its own buttons are
                // the only way to close it.
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Widens the window to full width, replacing the wrap-content width set before the
                // binding was cast.
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // The owner may be null; the companion observers then fall back to observeForever.
                val lifecycleOwner = dialog.context.lifecycleOwnerOf()
                // Empty holder passed to the upload click handler; observeLoadedContent fills such
                // a holder with the observer it registers.
                val contentObserver = Ref.ObjectRef<Observer<*>?>()
                cancelButton.setOnClickListener(ReceiptDialogClickListener(binding, expenseIdLiveData, lifecycleOwner, this@ExpenseReceiptManager, dialog))
                // The preview ties its lifecycle to the library fragment when one is given, and
                // otherwise to the activity.
                libFragment?.let { receiptView.setLifecycleOwnerFragment(it) } ?: receiptView.setLifecycleOwnerActivity(
                    activity
                )
                // Hides the preview's own cancel button and disables its progress bar, so the
                // dialog's buttons are the only controls.
                receiptView.binding.cancelButton.visibility = View.GONE
                receiptView.binding.progressBar.apply {
                    isClickable = false
                    isEnabled = false
                }
                fileNameInput.addTextChangedListener(DispatchingTextWatcher(14, binding))
                receiptView.fileNameError.observe(
                    lifecycleOwner,
                    FunctionObserver(ExpenseActionLambda(4, binding), 1)
                )
                uploadButton.setOnClickListener(
                    ClickHandler(activity, dialog, lifecycleOwner, expenseIdLiveData, this@ExpenseReceiptManager, binding, contentObserver, onExportExpense)
                )
            }
        } catch (e: Exception) {
        }
        // Shown even when setting up the binding threw, in which case no listeners are attached.
        dialog.show()
    }

    /**
     * Sends the bitmap to url as a multipart request. receiptName fills both name arguments and a
     * null clientId becomes an empty string. onUploadFinished is given to both the success and the
     * error callback, so it hears about either outcome.
     */
    fun uploadReceipt(
        url: String,
        receiptName: String,
        expenseId: String?,
        reportId: String?,
        clientId: String?,
        userID: String,
        bitmap: Bitmap,
        onUploadFinished: (ResponseResults) -> Unit
    ) {
        // Empty string map handed to the request; nothing is put in it here.
        val multipartListener = LinkedHashMap<String, String>()
        val progressListener = ApiSuccessCallback(5, onUploadFinished)
        val errorListener = ApiErrorCallback(3, onUploadFinished)
        val multipartRequest = MultipartUploadRequest(
            url,
            this,
            bitmap,
            receiptName,
            receiptName,
            clientId.orEmpty(),
            userID,
            expenseId,
            multipartListener,
            progressListener,
            errorListener
        )
        // Queued on networkUtils, the only request in this class that does not use apiClient's
        // queue.
        RequestManager.addToQueue(networkUtils, multipartRequest)
    }

    /**
     * GETs one expense. With expenseId "E1" and clientId "C7" the pieces are joined into
     * .../expense-management/E1?clientId=C7. Success goes through ResponseHandler to
     * onSubmitResult.
     */
    fun fetchExpense(
        expenseId: String,
        clientId: String?,
        onSubmitResult: (ResponseResults) -> Any?
    ) {
        val endPoint = StringHelpers.appendPath(urlProvider.apiV2Url(), "/expense-management")
        val apiUrl = UrlBuilder.buildUrl(endPoint, "/", expenseId, "?clientId=", clientId)
        val apiSuccessCallback = ApiSuccessCallback(6, onSubmitResult)
        // The same error callback serves both ResponseHandler and the request itself, and it is
        // not given onSubmitResult.
        val apiErrorCallback = ErrorLogCallback(9)
        val request = StringRequest(
            apiUrl,
            ResponseHandler(apiClient, apiSuccessCallback, apiErrorCallback, 3),
            apiErrorCallback
        )
        RequestManager.addToQueue(
            apiClient.requestQueue,
            request
        )
    }

    /**
     * Builds a record that carries only the id and loads it with the default client id. A null or
     * empty id therefore ends with the "Receipt Id is empty" error.
     */
    fun fetchReceipt(
        receiptId: String?,
        onReceiptResult: (ResponseResults) -> Unit
    ) {
        val receipt = ReceiptRecord().apply {
            id = receiptId
        }
        loadReceiptImage(receipt, imageCallback = CallbackLambda(onReceiptResult, receipt))
    }

    fun getReceiptOCR(
        receipt: ReceiptRecord,
        clientId: String = currentClientInfo.clientId ?: "",
        onResult: (ResponseResults) -> Unit
    ) {
        Toast.makeText(context, "getReceiptOCR not yet added", Toast.LENGTH_SHORT).show()
        onResult(ResponseResults.OK)
        // onResult has already received OK above, so the outcome of this OCR GET never reaches the
        // caller. Without an id, no request is sent.
        val receiptId = receipt.id
        if (receiptId != null) {
            urlProvider.apiV2Url()
            val ocrUrl = UrlBuilder.buildUrl(
                StringHelpers.appendPath(urlProvider.apiV2Url(), "/expense-management"),
                "/ocr-analysis/",
                receiptId,
                "?clientId=",
                clientId
            )
            apiClient.fetchString(ocrUrl, EmptyResponseListener(5) as Response.Listener<Any>, ErrorLogCallback(8))
        }
    }

    /**
     * PUTs with no body to .../receipts/attach/{receiptId}?expenseId=…&clientId=…&userId=…. The
     * response is ignored, errors are only logged, and the caller gets no callback.
     */
    fun attachReceipt(
        receiptId: String?,
        clientId: String?,
        expenseId: String?,
        userId: String?
    ) {
        val stringRequest = JsonObjectRequest(
            Request.Method.PUT,
            UrlBuilder.appendQuery(
                UrlBuilder.buildPath(
                    StringHelpers.appendPath(urlProvider.apiV2Url(), "/expense-management"),
                    "/receipts/attach/",
                    receiptId,
                    "?expenseId=",
                    expenseId
                ),
                "&clientId=",
                clientId,
                "&userId=",
                userId
            ),
            null,
            EmptyResponseListener(6) as Response.Listener<JSONObject>,
            ErrorLogCallback(10)
        )
        val requestQueue = apiClient.requestQueue
        RequestManager.addToQueue(requestQueue, stringRequest)
    }

    /**
     * Same as attachReceipt but targets .../receipts/detach/{receiptId}, and receiptId must not be
     * null here.
     */
    fun detachReceipt(
        receiptId: String,
        clientId: String?,
        expenseId: String?,
        userId: String?
    ) {
        val stringRequest = JsonObjectRequest(
            Request.Method.PUT,
            UrlBuilder.appendQuery(
                UrlBuilder.buildPath(
                    StringHelpers.appendPath(
                        StringHelpers.appendPath(
                            urlProvider.apiV2Url(),
                            "/expense-management"
                        ), "/receipts/detach"
                    ),
                    "/",
                    receiptId,
                    "?expenseId=",
                    expenseId
                ),
                "&clientId=",
                clientId,
                "&userId=",
                userId
            ),
            null,
            EmptyResponseListener(7) as Response.Listener<JSONObject>,
            ErrorLogCallback(11)
        )
        val requestQueue = apiClient.requestQueue
        RequestManager.addToQueue(requestQueue, stringRequest)
    }

    /**
     * Downloads a receipt's full-size image for the current client: GET
     * {base}/expense-management/receipts/{id}?clientId=…; [onBytes] gets its bytes.
     */
    fun clientIdLookup(receiptId: String, onBytes: (ByteArray) -> Any?) {
        // Passes 0 as the size argument, where loadReceiptImage passes 1000; a missing client id
        // becomes an empty string.
        val url = ReceiptHostBridge(urlProvider).buildReceiptUrl(0, receiptId, currentClientInfo.clientId ?: "")
        apiClient.fetchBytes(url, { bytes -> onBytes(bytes as ByteArray) }, ErrorLogCallback(9))
    }

    /** Keeps a downloaded receipt image on the device, as receipts/{folder}/{fileName} under filesDir. */
    fun saveReceiptImage(receipt: ReceiptRecord, folder: String, fileName: String, image: Bitmap) =
        app.expense.SaveReceiptBitmapCoroutine(receipt, this, folder, fileName, image).save()

    /** Keeps a downloaded receipt PDF on the device, beside the images. */
    fun saveReceiptImage(receipt: ReceiptRecord, folder: String, fileName: String, pdf: ByteArray) {
        // With folder "C7" and fileName "R1" this writes filesDir/receipts/C7/R1.pdf. mkdirs
        // creates any missing directories, and writeBytes replaces an existing file.
        val file = java.io.File(context.filesDir, "receipts/$folder/$fileName.pdf")
        file.parentFile?.mkdirs()
        file.writeBytes(pdf)
        // Points the record's imageUri at the new file, replacing any earlier value.
        receipt.imageUri = com.bumptech.glide.d.fileProviderUri(file, context, false)
    }

    // The names the expense screens call these requests by
    fun fetchSingleExpense(expenseId: String, clientId: String?, onResult: (ResponseResults) -> Unit) = fetchExpense(expenseId, clientId, onResult)
    fun loadExpense(expenseId: String, clientId: String?, onResult: (ResponseResults) -> Unit) = fetchExpense(expenseId, clientId, onResult)
    fun fetchReceipt(receipt: ReceiptRecord, onResult: (ResponseResults) -> Unit) = loadReceiptImage(receipt, imageCallback = onResult)
    fun linkReceipt(receiptId: String?, clientId: String?, expenseId: String?, userId: String?) = attachReceipt(receiptId, clientId, expenseId, userId)
    fun unlinkReceipt(receiptId: String, clientId: String?, expenseId: String?, userId: String?) = detachReceipt(receiptId, clientId, expenseId, userId)
    /**
     * getApprovalWorkFlow and getApprovalWorkflow differ only in case; both send type to
     * submitResourceRequest, which ignores it.
     */
    fun getApprovalWorkFlow(resourceId: String?, type: String?, onSuccess: (Any?) -> Any?, onFailure: (String?) -> Unit) =
        submitResourceRequest(resourceId, type, onSuccess, onFailure)
    fun getApprovalWorkflow(resourceId: String?, type: String?, onSuccess: (Any?) -> Any?, onFailure: (String?) -> Unit) =
        submitResourceRequest(resourceId, type, onSuccess, onFailure)

    /**
     * POSTs a body such as {"clientId":"C7","userId":"U1","resource":{"resourceId":"R1"}}. A
     * missing client or user becomes "". The client id comes from currentSelectedClient, not from
     * currentClientInfo.clientId as in the other methods.
     */
    fun submitResourceRequest(
        resourceId: String?,
        @Suppress("UNUSED_PARAMETER") metricsType: String?,
        onSuccess: (Any?) -> Any?,
        onFailure: (String?) -> Unit
    ) {
        val requestBody = JSONObject().apply {
            put("clientId", currentClientInfo.currentSelectedClient?.client?.id ?: "")
            put("userId", sessionContext.loggedInUser?.id ?: "")
            put("resource", JSONObject().apply {
                put("resourceId", resourceId)
            })
        }
        val onRequestSuccess = ApiSuccessCallback(7, onSuccess)

        apiClient.fetchPendingApprovals(
            requestBody,
            onRequestSuccess,
            ApiErrorCallback(4, onFailure)
        )
    }

    /**
     * GETs .../comments/{expenseId}?filter={metricsType}. Success reaches onCommentsReceived, but
     * the error listener is not given that callback.
     */
    fun fetchComments(
        expenseId: String?,
        metricsType: String?,
        onCommentsReceived: (ResponseResults) -> Unit
    ) {
        val endPoint = StringHelpers.appendPath(urlProvider.apiV2Url(), "/expense-management")
        val url = UrlBuilder.buildUrl(endPoint, "/comments/", expenseId, "?filter=", metricsType)
        val request = JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            ApiSuccessCallback(8, onCommentsReceived) as Response.Listener<JSONObject>,
            ErrorLogCallback(12)
        )
        val requestQueue = apiClient.requestQueue
        RequestManager.addToQueue(requestQueue, request)
    }

    /**
     * Loads a receipt's image for the expense details: [onLoaded] gets the pair (bitmap, receipt)
     * once the image is there; a failed load leaves it uncalled.
     */
    fun loadReceipt(receiptId: String, onLoaded: (Pair<*, *>) -> Any?) {
        val receipt = ReceiptRecord().apply { id = receiptId }
        loadReceiptImage(receipt) { result -> if (result == ResponseResults.OK) onLoaded(Pair(result.response, receipt)) }
    }

    /**
     * Checks run in this order: validate the ids, try a local file, then download. The network is
     * only reached when both ids are set and no local file decodes.
     */
    fun loadReceiptImage(
        receipt: ReceiptRecord,
        clientId: String = currentClientInfo.clientId ?: "",
        embeddedReceipt: Boolean = false,
        imageCallback: (ResponseResults) -> Unit
    ) {
        val reducedSize = 1000
        val imageId: String = receipt.id.orEmpty()
        // The client id is checked first, so a record with both ids empty reports only the client
        // error.
        if (clientId.isEmpty()) {
            imageCallback.invoke(ResponseResults.error("Client Id is empty"))
            return
        }
        if (imageId.isEmpty()) {
            imageCallback.invoke(ResponseResults.error("Receipt Id is empty"))
            return
        }
        // listFiles returns null when filesDir cannot be read, which is treated as no file; only
        // the first match is used.
        val existingFile = context.filesDir.listFiles(ReceiptFileFilter(this, imageId, clientId))?.firstOrNull()
        existingFile?.let { file ->
            val image = BitmapFactory.decodeFile(file.absolutePath)
            // A file that does not decode falls through to the download instead of failing.
            if (image != null) {
                // On a local hit the record's imageUri is set from the stored file before the
                // bitmap is returned.
                receipt.imageUri = com.bumptech.glide.d.fileProviderUri(
                    file,
                    context,
                    false
                )
                imageCallback.invoke(ResponseResults.ok(image))
                return
            }
        }
        // Requests the image with size argument 1000.
        val imageUrl = ReceiptHostBridge(urlProvider).buildReceiptUrl(
            reducedSize,
            imageId,
            clientId
        )
        // The decode handler gets embeddedReceipt, the record and the same client and image ids
        // used by the file lookup; embeddedReceipt is used nowhere else.
        val successListener = ReceiptDecodeHandler(embeddedReceipt, imageCallback, receipt, this, clientId, imageId)
        val errorListener = ErrorResponseCallback(11, imageCallback)
        apiClient.fetchBytes(imageUrl, successListener, errorListener)
    }

    companion object {

        /**
         * Deletes the receipts kept on this device for a client (for every client when the id is
         * null or empty): their rows in the ExpenseReceipt table and their image files.
         */
        @JvmStatic
        fun deleteReceipts(context: Context, clientId: String?) {
            val store = app.data.LocalDataStore(context)
            // Paths are read from the stored rows before any row is deleted, because deleting the
            // rows first would lose the paths. A null id is passed on as "".
            store.getExpenseReceipts(clientId ?: "").forEach { receipt -> receipt.imageUri?.path?.let { java.io.File(it).delete() } }
            // A null or empty id deletes every row; otherwise only that client's rows are deleted.
            if (clientId.isNullOrEmpty()) store.database.delete("ExpenseReceipt", null, null)
            else store.database.delete("ExpenseReceipt", "clientId = ?", arrayOf(clientId))
        }

        // Observes the expense id only if nobody is observing it yet; the guard skips the value already held.
        @JvmStatic
        fun observeDialogClose(
            data: MutableLiveData<*>,
            owner: LifecycleOwner?,
            manager: ExpenseReceiptManager,
            dialog: Dialog
        ) {
            if (!data.hasActiveObservers()) {
                val onExpenseId = UploadDialogAction(manager, 1, dialog)
                val observerRef = Ref.ObjectRef<Observer<Any?>?>()
                // A null value is recorded as hash -1; the hash and version taken now are handed
                // to the guard for comparison with later values.
                val startHash = data.value?.hashCode() ?: -1
                val startVersion = data.getValueVersion()
                val observer = VersionGuardObserver(observerRef, startHash, data, startVersion, onExpenseId, 15)
                // The ref is filled only after construction, since the observer is built with the
                // ref before the observer exists.
                observerRef.element = observer
                // Without an owner, the observer stays registered until it is removed explicitly.
                if (owner == null) {
                    data.observeForever(observer)
                } else {
                    data.observe(owner, observer)
                }
            }
        }

        /**
         * Shows the loading indicator and observes the preview's loadedContent. Each value goes
         * through a ForwardingObserver to a ReceiptUploadObserver built from the same dialog
         * arguments. The observer is registered with the same null-owner fallback and then
         * published in contentObserver.
         */
        @JvmStatic
        fun observeLoadedContent(
            activity: Activity,
            dialog: Dialog,
            owner: LifecycleOwner?,
            data: MutableLiveData<String>,
            manager: ExpenseReceiptManager,
            binding: ExpenseUploadReciptLayoutBinding,
            contentObserver: Ref.ObjectRef<Observer<*>?>,
            onExportExpense: (Dialog, ReceiptRecord, MutableLiveData<*>) -> Unit
        ) {
            binding.loadingIndicator.visibility = View.VISIBLE
            val loadedContent = binding.receiptPreview.loadedContent
            val uploadObserver = ReceiptUploadObserver(activity, dialog, owner, data, manager, binding, contentObserver, onExportExpense)
            val observerRef = Ref.ObjectRef<Observer<*>?>()
            val observer = ForwardingObserver<Any?>(observerRef, uploadObserver, loadedContent, 2)
            observerRef.element = observer
            if (owner == null) {
                loadedContent.observeForever(observer)
            } else {
                loadedContent.observe(owner, observer)
            }
            // Stores the registered observer in the caller's holder, so code sharing that holder
            // can reach it after this returns.
            contentObserver.element = observerRef.element
        }
    }
}
