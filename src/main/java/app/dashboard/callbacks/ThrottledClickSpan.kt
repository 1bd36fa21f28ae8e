/*
 * A clickable text span that drops repeated clicks. A click fires when the holder is 0 or when
 * more than throttleMillis have passed since the last fired click; e.g. with 1000 ms, clicks at
 * 5000 and 5600 fire once, and one at 6100 fires again. Spans given the same LongRef share one
 * window.
 */
package app.dashboard.callbacks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.callbacks3.ResourceCache
import kotlin.jvm.internal.Ref

class ThrottledClickSpan(val lastClickHolder: Ref.LongRef, val throttleMillis: Long, val clickAction: Function1<Any?, Any>, val paintAction: Function1<Any?, Any>) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (lastClickHolder.element == 0L) {
            lastClickHolder.element = System.currentTimeMillis()
            clickAction.invoke(widget as Any)
        } else if (System.currentTimeMillis() - lastClickHolder.element > throttleMillis) {
            lastClickHolder.element = System.currentTimeMillis()
            clickAction.invoke(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.setUnderlineText(false)
        ds.color = ResourceCache.getLinkColor()
        // Runs last so that paintAction can override the color and underline set above.
        paintAction(ds)
    }
}
