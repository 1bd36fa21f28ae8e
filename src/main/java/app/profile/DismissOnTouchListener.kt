package app.profile

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * Both modes act the same way. Any touch dismisses the popup and consumes the event.
 */
class DismissOnTouchListener(private val popupWindow: PopupWindow, val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                // Dismiss the popup window when touched
                popupWindow.dismiss()
                return true
            }
            else -> {
                // Dismiss the popup window when touched
                popupWindow.dismiss()
                return true
            }
        }
    }
}
