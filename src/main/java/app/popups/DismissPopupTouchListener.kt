package app.popups

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/** Closes [popup] when its content is touched (the bold-text popup; [kind] names the caller). */
class DismissPopupTouchListener(private val popup: PopupWindow, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        popup.dismiss()
        return true
    }
}
