package app.links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import text.StringUtils2

/** The links that a dialog's message puts on the customer service contact. */
object LinkSpans {

    /** Makes the first [linkText] in [text] a link that opens [url]; text without it stays plain. */
    fun apply(text: Spannable, activity: Activity, linkText: String, url: String) {
        val start = text.indexOf(linkText)
        if (start < 0 || linkText.isEmpty()) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Makes each [phone] in [text] a link that opens the dialer. */
    fun applyTo(text: SpannableStringBuilder, activity: Activity, phone: String) =
        StringUtils2.appendPhoneLink(text, activity, phone)
}
