package spans

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Clickable parts of a text: links that run an action or dial a phone number. */
object SpanUtils {
    /**
     * Makes the first [text] in [spannable] clickable: a tap hands the view to [onClick]. A
     * [color] other than null colours the link; [flags] are the span's flags when they are valid
     * ones, else it spans exclusively.
     */
    fun addClickableSpan(spannable: Spannable, text: String, color: Int?, onClick: Function1<*, *>, flags: Int) {
        val from = spannable.indexOf(text)
        if (from < 0) return
        @Suppress("UNCHECKED_CAST")
        val action = onClick as (Any?) -> Any?
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != null) ds.color = color
            }
        }
        val spanFlags = if (flags and Spanned.SPAN_POINT_MARK_MASK == flags && flags != 0) flags else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(span, from, from + text.length, spanFlags)
    }

    /** Makes the first [text] in [spannable] a link that opens the dialer with [phone]. */
    fun addLink(spannable: Spannable, context: Context, text: String, phone: String?) =
        addClickableSpan(spannable, text, null, { _: Any? -> dial(context, phone) }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    /** Makes the phone number [phone] in [spannable] a link that opens the dialer with it. */
    fun addContactSpan(spannable: Spannable, context: Context, phone: String) {
        if (phone.isNotEmpty()) addLink(spannable, context, phone, phone)
    }

    private fun dial(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.filter { it.isDigit() || it == '+' })))
    }
}
