package app.text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan

/** Emphasis inside a text. */
object SpanUtils {

    /** Sets the first occurrence of [part] in bold; a missing or empty part changes nothing. */
    @JvmStatic
    fun highlight(spannable: Spannable, part: String?) {
        if (part.isNullOrEmpty()) return
        val start = spannable.indexOf(part)
        if (start >= 0) spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
