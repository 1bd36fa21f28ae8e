/*
 * Supplies shared callbacks that do nothing. The constructor is private, so the three companion
 * instances are the only DialogNoOpAction objects, and invoke ignores its arguments whatever the
 * id.
 */
package app.backbutton

import android.app.Dialog

class DialogNoOpAction private constructor(private val id: Int) : Function2<Dialog, Any, Unit> {

    override fun invoke(dialog: Dialog, item: Any) {
        when (id) {
            0 -> {
            }
            1 -> {
            }
            else -> {
            }
        }
    }

    companion object {
        val DEFAULT_CONFIG = DialogNoOpAction(0)

        val DEFAULT_CLICKED = DialogNoOpAction(1)

        val DEFAULT_CALLBACK = DialogNoOpAction(2)

        // The no-op message and divider configurations and button clicks of AppUtils' dialogs.
        val MESSAGE_CONFIG: (android.widget.TextView) -> Unit = {}

        val DIVIDER_CONFIG: (android.view.View) -> Unit = {}

        val OK: (Any?) -> Unit = {}

        val CANCEL: (Any?) -> Unit = {}
    }
}
