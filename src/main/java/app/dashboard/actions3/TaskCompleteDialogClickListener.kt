package app.dashboard.actions3

import android.content.DialogInterface
import app.callbacks3.ResultCallback
import com.renlavex.data.enums.ResponseResults

/**
 * Listens for any clicks inside the dialogs that finally handles listener task
 *
 * @property taskCompleteListener Final handle listener
 */
internal class TaskCompleteDialogClickListener(
    private val taskCompleteListener: ResultCallback,
    private val id: Int
) : DialogInterface.OnClickListener {

    /**
     * Every id reports OK, whichever button was pressed. Only id 1 cancels the dialog first; a
     * null dialog skips the cancel.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (id) {
            1 -> {
                dialog?.cancel()
                taskCompleteListener.onResult(ResponseResults.OK)
            }
            0 -> {
                taskCompleteListener.onResult(ResponseResults.OK)
            }
            else -> {
                taskCompleteListener.onResult(ResponseResults.OK)
            }
        }
    }
}
