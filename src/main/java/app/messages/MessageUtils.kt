package app.messages

import android.content.Context
import android.widget.Toast

/** Short messages shown to the user. */
object MessageUtils {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
