package app.analytics

import android.text.Editable
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment

/** Runnable whose work is selected by [kind]; [payload] and [owner] are the objects it works on. */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
    @JvmField val owner: Any?,
    unusedFlag: Boolean
) : Runnable {

    /**
     * The argument order differs from the primary constructor: owner comes first here, then kind,
     * then payload.
     */
    constructor(owner: Any?, kind: Int, payload: Any?) : this(kind, payload, owner, false)

    /**
     * The kind value picks the branch. Each branch casts payload and owner to the types it
     * expects, so a runnable built with a mismatched kind fails with ClassCastException when it
     * runs.
     */
    override fun run() {
        when (kind) {
            28 -> {
                val text = (owner as Editable).toString()
                val search = payload as ViewTransactionFragment
                search.searchText = text
                // Each text change stores the query and reloads from index 0 with the current
                // date range and period.
                search.loadTransactions(search.selectedDateRange, search.selectedPeriod, 0)
            }
            else -> {
                val query = payload as String
                val empty = query.length == 0
                val fragment = owner as CardholderFragment
                // Letters, digits, space, "]", ".", "@", "_" and "-" are accepted, and so is an
                // empty query. The query is trimmed only after the check. For example, "a.b@c" is
                // searched, while "a#b" shows the alert.
                if (Regex("^[A-Za-z0-9 \\].@_-]+$").matches(query) || empty) {
                    fragment.loadCardholders(searchQueryaa = query.trim())
                } else {
                    val context = fragment.requireContext()
                    // The alert's OK only closes it (mask 8: no click action).
                    AppUtils.showOKDialogDefault(context, fragment.getString(R.string.error_title), fragment.getString(R.string.camera_permission_needed), null, null, 12)
                }
            }
        }
    }
}
