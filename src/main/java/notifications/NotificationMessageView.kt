package notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * One message of the dashboard's notification stack. Its owner inflates the message layout into
 * it and hands over the views it found there.
 */
class NotificationMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    var message = ""
    var container: View? = null
    var textView: TextView? = null
    var infoIcon: ImageView? = null
    var closeIcon: ImageView? = null

    fun setText(text: String) {
        message = text
        textView?.text = text
    }
}
