/*
 * Clickable span that reports taps as its stored position to a shared action and draws its text in
 * the dark gray color with no underline.
 */
package app.text

import com.evravex.renlavex.R
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.profile.NotificationsOtpBindingAction
import com.renlavex.clearspendviews.RenlaVexTextView

class ClickableTextSpan(
    private val onClick: NotificationsOtpBindingAction,
    private val position: Int,
    private val textView: RenlaVexTextView

) : ClickableSpan() {
    /**
     * Performs the click action associated with this span.
     */
    override fun onClick(widget: View) {
        onClick.invoke(position)
        return
    }

    /**
     * Makes the text without underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the next two lines override the default link color and underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = textView.context.getColor(R.color.darkGrayColor)
    }

}
