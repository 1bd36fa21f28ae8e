package app.cardholder.actions

import android.text.Editable
import android.text.TextWatcher

/**
 * The search field of the virtual card list, as SearchTextWatcher for cardholders: mode 1 drops
 * the pending reload on every change, and mode 0 reloads the cards a second after the last one.
 */
class ActionDispatcher(val fragment: VirtualCardFragment, val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode != 0) fragment.mainHandler.removeCallbacksAndMessages(null)
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 0) fragment.mainHandler.postDelayed({ fragment.reloadCards() }, 1000L)
    }
}
