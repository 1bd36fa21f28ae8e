/*
 * Debounces the inbox search. Id 0 stores the lowercased text on the host and posts a search task
 * one second later. Other ids clear every pending message on the host's mainHandler whenever the
 * text changes.
 */
package app.notification

import android.text.Editable
import android.text.TextWatcher
import app.tasks.ExecutorTask
import java.util.Locale

class FilterTextWatcher(
    @JvmField val host: InboxFragment,
    @JvmField val id: Int
) : TextWatcher {

    private fun onEditableUpdated(editable: Editable?) {
    }

    private fun onTextAboutToChange(start: Int, count: Int, after: Int, text: CharSequence?) {
    }

    private fun onTextEdited(start: Int, count: Int, after: Int, text: CharSequence?) {
    }

    private fun onTextTyping(start: Int, count: Int, after: Int, text: CharSequence?) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (id) {
            0 -> {
                // Locale.ROOT keeps the lowercasing the same whatever the device language is.
                val query = editable.toString().lowercase(Locale.ROOT)
                host.searchQuery = query
                // Search runs one second after the last change
                host.mainHandler.postDelayed(ExecutorTask(7, host), 1000L)
            }
            else -> {
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The id 1 watcher is added before the id 0 watcher, so each keystroke first cancels the
        // pending search and then schedules a new one. The null token removes all callbacks on
        // that handler, not only searches.
        when (id) {
            0 -> {
            }
            else -> host.mainHandler.removeCallbacksAndMessages(null)
        }
    }
}
