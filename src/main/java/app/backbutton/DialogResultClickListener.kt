/*
 * Closes a dialog on click and reports OK for mode 0, or CANCEL for any other mode, to onResult.
 */
package app.backbutton

import android.app.Dialog
import android.view.View
import com.renlavex.data.enums.ResponseResults

class DialogResultClickListener(val dialog: Dialog, val onResult: (Dialog, ResponseResults) -> Unit, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Dismissal comes before the callback, so onResult receives a dialog already
                // dismissed.
                dialog.dismiss()
                onResult(dialog, ResponseResults.OK)
            }
            else -> {
                dialog.dismiss()
                onResult(dialog, ResponseResults.CANCEL)
            }
        }
    }
}
