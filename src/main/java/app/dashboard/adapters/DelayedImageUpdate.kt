/*
 * Suspends for four seconds, then sets the given image on this view and asks the card adapter to
 * redraw that row.
 */
package app.dashboard.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.delay

suspend fun ImageView.delayedImageUpdate(
    drawable: Drawable?,
    adapter: CardListAdapter,
    absoluteAdapterPosition: Int
) {
    delay(4000)
    this.setImageDrawable(drawable)
    adapter.notifyItemChanged(absoluteAdapterPosition)
}
