/*
 * Volley success listener for `TermsConditionViewModel_New`, routed by `kind`. Kind 0 takes the
 * first entry of the T&C list, stores its domain and chains a byte request for its document, with
 * a kind 2 callback pair. Kind 2 posts those bytes to `termsLiveData`. Kind 1 sets `errorState`
 * and `dashboardState`, returns `RESULT_OK` with a `T&C_ACCEPTED` extra and finishes the activity
 * held in `activityRef`.
 */
package app.terms

import com.android.volley.Response
import app.errors.RequestManager
import app.network2.JsonRequest
import android.app.Activity
import android.content.Intent
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.TermsConditionResponse
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New

/** T&C list, consent accepted and PDF responses for the new T&C flow. */
class TermsNewCallback(
    val viewModel: TermsConditionViewModel_New,
    val kind: Int,
) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        with(viewModel) {
            when (kind) {
                0 -> {
                    val r = response as TermsConditionResponse
                    // An empty list sets `errorState` to true and sends no document request.
                    if (r.tncs.isNotEmpty()){
                        domain = r.tncs[0].domain
                        val docId = r.tncs[0].docId
                        // The document base URL plus "/" plus the docId; a docId of 42 gives
                        // "<base>/42".
                        val url = termsRepository.documentBaseUrl() + "/" + docId.toString()
                        val request = JsonRequest(ByteArray::class.java,
                            url,
                            TermsNewCallback(this, 2),
                            TermsNewErrorCallback(this, 2)
                        )
                        // The response comes back to this class as kind 2, and any error goes to
                        // `TermsNewErrorCallback` kind 2.
                        RequestManager.enqueue(networkService.requestQueue, request)
                    } else errorState.value = true
                }
                // If `activityRef` yields null, the safe calls skip both `setResult` and `finish`.
                1 -> { /* consent stored */
                    BindingViewModel.endTrace("TocVM.acceptConsent")
                    errorState.value = true
                    dashboardState.value = true
                    val returnIntent = Intent()
                    returnIntent.putExtra("T&C_ACCEPTED", true)
                    (activityRef.get() as Activity?)?.setResult(Activity.RESULT_OK,returnIntent)
                    (activityRef.get() as Activity?)?.finish()
                }
                else -> termsLiveData.postValue(response as ByteArray)
            }
        }
    }
}
