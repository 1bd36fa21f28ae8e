package app.callbacks3

import android.app.Dialog
import android.view.View
import com.evravex.renlavex.BaseActivity

/** A button of the inactivity dialog, by [kind]: 0 stays signed in, 1 logs out. */
class DialogClickListener(
    private val activity: BaseActivity,
    private val listener: StatusResultListener,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> BaseActivity.onInactivityDialogContinue(activity, listener, dialog)
            1 -> BaseActivity.onInactivityDialogLogout(activity, listener, dialog)
        }
    }
}
