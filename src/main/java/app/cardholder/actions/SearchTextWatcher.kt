package app.cardholder.actions

import android.text.Editable
import android.text.TextWatcher
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment

/**
 * The search field of the cardholder list. Mode 1 drops the pending reload on every change, and
 * mode 0 schedules one a second after the last change, so typing reloads the list once.
 */
class SearchTextWatcher(val fragment: CardholderFragment, val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode != 0) fragment.handler.removeCallbacksAndMessages(null)
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 0) {
            fragment.handler.postDelayed({
                fragment.loadCardholders(searchQueryaa = CardholderFragment.getSearchQuery(fragment))
            }, 1000L)
        }
    }
}
