package smsclient

import android.app.Activity
import android.content.Context
import calls.RequestBuilder
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task

/**
 * The SMS User Consent client of the passcode screen: the served SmsRetrieverClient of the
 * activity, for the retriever api with the given settings.
 */
class SmsClient(
    activity: Activity,
    context: Context,
    val api: Class<*>,
    val options: Any?,
    val settings: GoogleApi.Settings,
) {
    val retriever: SmsRetrieverClient = SmsRetriever.getClient(activity)

    /** Runs a built call (kind 1: a write call, as starting the consent listener is). */
    fun doCall(kind: Int, call: RequestBuilder): Task<Void> = call.remoteCall!!.invoke()
}
