/*
 * Handles a click on a phone or link entry, choosing by kind how to open phoneNumber, or
 * fallbackNumber when that is null. Kinds 0 and 1 open the dialer with the number filled in, and
 * any other kind opens the value as a URL through AppUtils, in the Activity found from context.
 */
package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.phone.AppUtils
import app.phone.PhoneNumberFormatter
import dynamicloader.BiometricChecker
import kotlin.jvm.internal.Lambda

class DialAction(val phoneNumber: String?, val fallbackNumber: String, val context: Context, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(view: Any?) = when (this.kind) {
        0 -> {
            // The argument must be a View or this cast throws; it is not used after the check.
            view as View
            val number: String = phoneNumber ?: fallbackNumber
            // The check is case-sensitive. A value already starting with "tel:" is parsed as it
            // is, and anything else goes through PhoneNumberFormatter, whose result is parsed as
            // the URI.
            val dialUri: String = if (!number.startsWith("tel:", false)) {
                PhoneNumberFormatter(this.context, null).formatNumber(number)
            } else {
                number
            }
            context.startActivity(Intent("android.intent.action.DIAL", Uri.parse(dialUri)))
            Unit
        }

        1 -> {
            view as View
            val uc_: String = phoneNumber ?: fallbackNumber
            // Unlike kind 0, this kind prefixes "tel:" without formatting the number.
            context.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + uc_)))
            Unit
        }

        else -> {
            view as View
            val uc_: String = phoneNumber ?: fallbackNumber
            AppUtils.openUrl(BiometricChecker.findActivity(context), uc_, false)
            Unit
        }
    }
}
