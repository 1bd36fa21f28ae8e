package app.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.callbacks3.ResultCallback
import com.renlavex.data.enums.ResponseResults

/** Alerts with a positive and an optional negative button, whose choice goes to the listener. */
object DialogHelper {
    /** An empty negative label leaves the negative button out. */
    fun showAlert(
        activity: Activity,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        listener: ResultCallback,
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                listener.onResult(ResponseResults.OK)
            }
        if (!negative.isNullOrEmpty()) {
            builder.setNegativeButton(negative) { dialog, _ ->
                dialog.dismiss()
                listener.onResult(ResponseResults.CANCEL)
            }
        }
        return builder.show()
    }
}
