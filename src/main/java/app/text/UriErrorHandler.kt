/*
 * Error callback that ignores the exception and hands the stored uri to the callback, whatever the
 * mode.
 */
package app.text

import android.net.Uri
import app.ui.actions.ViewBindingAction

class UriErrorHandler(
    private val callback: ViewBindingAction, private val uri: Uri, private val mode: Int
) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        when (mode) {
            0 -> callback.invoke(uri)
            else -> callback.invoke(uri)
        }
    }
}
