package app.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RatingBar
import app.feedback.ShareFeedbackFragment

/** The feedback rating bar (kind 1): screen readers read the stars given out of the stars shown. */
class RatingAccessibilityDelegate(private val kind: Int, private val fragment: ShareFeedbackFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        (host as? RatingBar)?.let { info.contentDescription = "${fragment.feedbackCount} of ${it.numStars}" }
    }
}
