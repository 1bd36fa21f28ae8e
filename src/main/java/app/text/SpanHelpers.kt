package app.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import androidx.core.content.res.ResourcesCompat
import com.evravex.renlavex.R

// Spans over the first occurrence (case ignored) of a part of a text; a part that is not there
// changes nothing.

private fun Spannable.spanPart(part: String, span: Any) {
    val start = indexOf(part, ignoreCase = true)
    if (part.isNotEmpty() && start >= 0) setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Makes [linkText] a link that opens [url] (the view needs a link movement method). */
fun Spannable.addLink(context: Context, linkText: String, url: String) = spanPart(linkText, URLSpan(url))

/** Sets [part] in italics. */
fun Spannable.italicize(part: String) = spanPart(part, StyleSpan(Typeface.ITALIC))

/** Sets [part] in the app's font. */
fun Spannable.onlyContainSpannedInPortsfolioFont(part: String, context: Context) {
    val font = ResourcesCompat.getFont(context, R.font.app_font) ?: return
    spanPart(part, TypefaceSpan(font))
}
