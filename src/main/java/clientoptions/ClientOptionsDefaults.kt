package clientoptions

import com.google.android.gms.auth.api.phone.SmsRetrieverApi

/** The api that the SMS consent client is for: the SMS retriever. */
object ClientOptionsDefaults {
    val retrieverApi: Class<*> = SmsRetrieverApi::class.java
}
