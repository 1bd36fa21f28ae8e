package app.dashboard.callbacks

import android.content.Context
import com.evravex.renlavex.ActivateAccountFailureActivity

/** Opens the locked-account screen for [userName] with the error code and the time left to unlock. */
class LockoutAction(
    val handler: ErrorHandler,
    val errorCode: Int,
    val timeLeft: Int?,
    val userName: String
) : (Any?) -> Unit {
    override fun invoke(context: Any?) {
        val activity = context as Context
        activity.startActivity(ActivateAccountFailureActivity.newIntent(activity, null, errorCode, timeLeft, userName))
    }
}
