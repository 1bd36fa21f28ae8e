package app.spans

import android.text.Spannable
import android.text.Spanned
import app.dashboard.callbacks.ThrottledClickSpan
import kotlin.jvm.internal.Ref

/**
 * Makes the first [text] in [spannable] a link: [paintAction] styles it and a tap runs [clickAction]
 * (taps within a second of the last one are ignored). Text that isn't there is left as it is.
 */
fun setClickSpan(spannable: Spannable, text: String, paintAction: (Any?) -> Any?, clickAction: (Any?) -> Any?) {
    val start = spannable.indexOf(text)
    if (start < 0) return
    spannable.setSpan(
        ThrottledClickSpan(Ref.LongRef(), 1000L, { clickAction(it) ?: Unit }, { paintAction(it) ?: Unit }),
        start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
