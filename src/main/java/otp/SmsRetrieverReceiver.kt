/*
 * Reacts to the SMS retrieval broadcast. When it carries a status code of 0 and a consent intent,
 * it launches that consent screen, and OtpViewUpdater kind 9 handles the result.
 */
package otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.evravex.renlavex.otp.OtpAuthenticationActivity

class SmsRetrieverReceiver(private val activity: OtpAuthenticationActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action return before any extras are read.
        if (intent.action != "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            return
        }
        val status = intent.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
        // The flow continues only when the status code is 0 and a consent intent is present.
        if (status != null && status.statusCode == 0 && intent.extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT") != null) {
            val resolveActivity = intent.extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")!!.resolveActivity(activity.getPackageManager())
            // The consent intent is launched only if it resolves to exactly this package and
            // activity class. Any other target is dropped without feedback.
            if (resolveActivity != null && "com.google.android.gms" == resolveActivity.packageName && "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity" == resolveActivity.className) {
                val intentExtra = intent.extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                com.bumptech.glide.d.registerForResult(context, OtpViewUpdater(activity, 9)).launch(intentExtra!!)
            }
        }
    }
}
