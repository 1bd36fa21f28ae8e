package app.views

import android.view.View

/** View helpers of the expense screens. */
object ViewUtils {

    /** Turns a control on or off. */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
