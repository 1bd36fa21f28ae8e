package smsclient

import com.google.android.gms.common.Feature

/** The Play services feature that the SMS User Consent call needs. */
object SmsApi {
    val feature = Feature("user_consent", 3L)
}
