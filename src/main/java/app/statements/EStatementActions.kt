/*
 * Turns a tap on a statement row into a network request: it is invoked with the row's
 * GenerateEStatementDetails and its list position. Mode 0 posts a JSON body holding the selected
 * client id and the statement date. Success goes to GenerateEStatementListener, which is given the
 * position, and failure goes to PdfResponseHandler in mode 0. Any other mode first makes sure
 * write permission is granted, then queues a PdfRequest whose success goes to CallbackDispatcher
 * code 15 with the date and whose failure goes to ErrorResponseCallback. Both requests are added
 * to the shared networkService queue through RequestManager.
 */
package app.statements

import android.Manifest
import androidx.core.app.ActivityCompat
import app.dashboard.callbacks.CallbackDispatcher
import app.data.ApiResponseCallback
import app.data.ApiResponseCallback as ApiResponseListener
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.network2.PdfRequest
import app.statements.GenerateStatementCallback as GenerateEStatementListener
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.StatementFragment
import com.google.gson.Gson
import com.evravex.renlavex.data.GenerateEStatementDetails
import com.evravex.renlavex.data.GenerateEStatementRequest
import org.json.JSONObject
import payments.accounts.ErrorResponseCallback

// mode 0 generates the e-statement, any other mode downloads its PDF
class EStatementActions(val fragment: StatementFragment, private val mode: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The first argument must be a GenerateEStatementDetails and the second an Int in both modes,
     * or the casts throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?) {
        when (mode) {
            0 -> {
                val o1 = o1 as GenerateEStatementDetails
                val position: Int = o2 as Int
                // A missing statement date returns before startingRequest runs, so no request is
                // recorded as started.
                val date = o1.statementDate ?: return
                val viewModel = fragment.viewModel
                val onError = NoOpAction.NO_OP
                // PdfResponseHandler mode 0 calls postError with this same name, so the two
                // strings must stay identical.
                BindingViewModel.startingRequest("StatementsViewModel.generateEStatement")
                // Gson serializes the request object, and the result is parsed back into a
                // JSONObject because JsonRequest2 takes a JSONObject body; if no client is
                // selected the id is null, which Gson leaves out by default.
                val requestJson = Gson().toJson(
                    GenerateEStatementRequest(viewModel.sessionContext.currentSelectedClient.value?.client?.id, date)
                )
                val requestBody = JSONObject(requestJson)
                val url = viewModel.sfUtils.baseUrl() + "/estatement_generate"
                val onSuccess = GenerateEStatementListener(position, viewModel, onError)
                // The same handler is passed both to ApiResponseListener and as the request's own
                // error listener.
                val errorHandler = PdfResponseHandler(0, viewModel, onError)
                val networkService = viewModel.networkService
                try {
                    val request = JsonRequest2(
                        1, url, requestBody,
                        ApiResponseListener(networkService, onSuccess, errorHandler, 0),
                        errorHandler
                    )
                    RequestManager.addRequest(networkService.requestQueue, request)
                } catch (e: Exception) {
                    // An exception while building or queuing the request is only printed, so no
                    // error state reaches the view model.
                    e.printStackTrace()
                }
            }
            else -> {
                val o1 = o1 as GenerateEStatementDetails
                o2 as Int
                // Only the statement id is required; the date may be null and is passed on to the
                // success callback as it is.
                val id = o1.statementId ?: return
                val date = o1.statementDate

                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .filter { it.isNotEmpty() }
                    .toTypedArray()
                // Asks for permission up front with request code 20; the answer arrives
                // asynchronously, so the check below normally still sees the old state during this
                // call.
                if (!fragment.checkWritePermission()) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        permissions,
                        20
                    )
                }
                // A missing preference reads as null and is treated as false, which means the user
                // has not chosen "don't ask again".
                var dontAskCheckedState =
                    PreferenceUtils.getPreference(
                        fragment.requireContext(),
                        PreferenceKey.IS_DONT_ASK_CHECKED_DURING_PERMISSION_DENIED
                    ) as Boolean?
                if (dontAskCheckedState == null) {
                    dontAskCheckedState = false
                }

                if (fragment.checkWritePermission()) {
                    fragment.startingRequest("StatementFrag.getPdfStatement")
                    val url: String
                    // If both the account id and the user id differ from "-1", the
                    // account-specific PDF URL is used; otherwise the client-level URL is used. A
                    // missing client becomes the string "null".
                    if (fragment.viewModel.accountId != "-1" && fragment.viewModel.userId != "-1") {
                        url = fragment.sfUtils.eStatementPdfUrl(
                            fragment.sessionContext.currentSelectedClient.value?.client?.id.toString(),
                            fragment.viewModel.accountId, id
                        )
                    } else {
                        url = fragment.sfUtils.eStatementUrl(
                            fragment.sessionContext.currentSelectedClient.value?.client?.id.toString(),
                            id
                        )
                    }

                    val headers = HashMap<String, String>()
                    // The header uses the statement id as both key and value.
                    headers[id] = id
                    val networkService = fragment.networkService
                    val onSuccess = CallbackDispatcher(fragment, 15, date)
                    val onError = ErrorResponseCallback(2, fragment)
                    val request = PdfRequest(
                        url,
                        onSuccess,
                        onError,
                        headers
                    )
                    RequestManager.addRequest(networkService.requestQueue, request)
                } else {
                    // Permission is requested again only when the "don't ask" preference is false
                    // or unset.
                    if (!dontAskCheckedState || fragment.checkWritePermission()) {
                        ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            permissions,
                            20
                        )
                    }
                }
            }
        }
    }
}
