/*
 * Suspends for five seconds, then hides this row's new-card indicator and asks the card adapter to
 * redraw that position.
 */
package app.dashboard.adapters

import android.view.View
import com.evravex.renlavex.databinding.VirtualCardRowItemBinding
import kotlinx.coroutines.delay

suspend fun VirtualCardRowItemBinding.newCardIndicatorHider(
    adapter: CardListAdapter,
    absoluteAdapterPosition: Int
) {
    delay(5000)
    this.newCardIndicator.visibility = View.GONE
    adapter.notifyItemChanged(absoluteAdapterPosition)
}
