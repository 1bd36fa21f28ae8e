/*
 * Debounces inbox search: a mode 1 watcher clears all pending callbacks on the fragment's handler
 * at each change, and a mode 0 watcher then stores the query and schedules the reload.
 */
package app.notification

import android.text.Editable
import android.text.TextWatcher
import app.tasks.ExecutorTask
import java.util.Locale

// Mode 0 stores the lowercased query and schedules a reload; other modes cancel pending reloads.
class SearchTextWatcher(
    val host: InboxTabFragment,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {}
            else -> host.handler.removeCallbacksAndMessages(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "ABC" becomes
                // "abc".
                host.filter = s.toString().lowercase(Locale.ROOT)
                // ExecutorTask 6 runs 1000 ms later unless another change clears the handler
                // first.
                host.handler.postDelayed(ExecutorTask(6, host), 1000L)
            }
            else -> {}
        }
    }
}
