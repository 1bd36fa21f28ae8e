/*
 * Volley success listener for `TermsConditionViewModel`, routed by `kind` and paired with
 * `TermsErrorCallback`. Kind 0 ends the list trace, takes the first T&C entry's domain and docId,
 * starts the `loadPdf` trace and enqueues a byte request whose responses return here as kind 2.
 * Kind 2 keeps the bytes in `termsBytes` and posts them to `termsLiveData`. Kind 1 ends the
 * consent trace, and other kinds set `errorState` from a consent string.
 */
package app.terms

import com.android.volley.Response
import app.network2.JsonRequest
import app.errors.RequestManager
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.TermsConditionResponse
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import org.json.JSONObject

/** T&C list / consent accept / PDF / consent status responses for [TermsConditionViewModel]. */
class TermsTncCallback(
    val viewModel: TermsConditionViewModel,
    val kind: Int,
) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        with(viewModel) {
            when (kind) {
                0 -> {
                    val r = response as TermsConditionResponse
                    BindingViewModel.endTrace("TocVM.getTnc")
                    if (r.tncs.isNotEmpty()) {
                        domain = r.tncs[0].domain
                        val docId = r.tncs[0].docId
                        // Started before enqueueing so that it spans the download; kind 2 here or
                        // in `TermsErrorCallback` ends it.
                        BindingViewModel.startTrace("TocVM.loadPdf")
                        val url = termsRepository.documentBaseUrl() + "/" + docId.toString()
                        val request = JsonRequest(ByteArray::class.java,
                            url,
                            TermsTncCallback(this, 2),
                            TermsErrorCallback(this, 2)
                        )
                        RequestManager.enqueue(networkService.requestQueue, request)
                    } else errorState.value = true
                }
                1 -> {
                    // The cast checks that the response is a `JSONObject`; its value is never
                    // read.
                    @Suppress("UNUSED_VARIABLE")
                    val _r = response as JSONObject
                    BindingViewModel.endTrace("TocVM.acceptConsent")
                    errorState.value = true
                }
                2 -> {
                    val bytes = response as ByteArray
                    // The bytes are stored on the view model as well as posted to observers.
                    termsBytes = bytes
                    BindingViewModel.endTrace("TocVM.loadPdf")
                    termsLiveData.postValue(bytes)
                }
                else -> {
                    // `getString` throws `JSONException` when "consent" is absent, so that case
                    // ends here with no `errorState` change.
                    val consent: String? = (response as JSONObject).getString("consent")
                    // Any non-empty value, for example "Y", makes `errorState` true; an empty
                    // string makes it false.
                    val hasConsent = !consent.isNullOrEmpty()
                    errorState.value = hasConsent
                }
            }
        }
    }
}
