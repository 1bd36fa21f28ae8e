package app.ui.spannable

import adapters.BindingAdapters
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import app.callbacks3.ResourceCache

/**
 * Colours the first occurrence of [color] (the text to highlight, e.g. the payment date in the
 * scheduled-payment message) in the app's action colour; text that does not occur is left as is.
 */
fun Spannable.setTextColorPartially(color: String) {
    val start = indexOf(color)
    if (start >= 0) {
        setSpan(ForegroundColorSpan(ResourceCache.getActionButtonColor()), start, start + color.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Makes [text] clickable: a tap hands the view to onClick (a screen's numbered action). */
fun Spannable.setClickableSpan(text: String, onClick: (Any?) -> Any?) =
    BindingAdapters.setClickableSpan(this, text, null) { onClick(it) }
