package views

import android.app.Dialog

/** An action on a dialog, by [kind]: 11 shows it. */
class DialogAction(private val kind: Int, private val dialog: Dialog) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            11 -> dialog.show()
        }
        return null
    }
}
