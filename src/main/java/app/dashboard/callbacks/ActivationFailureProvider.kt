/*
 * Builds the intent that opens the account activation failure screen. When invoked, it reads the
 * failure title from the ErrorHandler's appContext and passes it to
 * ActivateAccountFailureActivity's createIntent, together with the status code, the optional error
 * code and the error message.
 */
package app.dashboard.callbacks

import android.content.Context
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import kotlin.jvm.internal.Lambda

class ActivationFailureProvider(
    @JvmField val caseIndex: ErrorHandler,
    @JvmField val statusCode: Int,
    @JvmField val errorCode: Int?,
    @JvmField val errorMessage: String
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val companion = ActivateAccountFailureActivity.Companion
        val build: Context = caseIndex.appContext
        val title = build.getString(R.string.account_activation_failure_title)
        val buttonAction = errorMessage
        val errorCode = errorCode
        val throwable = statusCode

        // The arguments go in this order: context, title, status code, nullable error code, error
        // message. The local names throwable and buttonAction hold statusCode and errorMessage.
        return companion.createIntent(build, title, throwable, errorCode, buttonAction)
    }
}
