/*
 * Holds a statement period and two flags for a category breakdown screen backed by the dashboard
 * view model, and re-runs ActionLambda action 11 on the view binding in three places: when the
 * view is created, when the fragment resumes and when a new statement date is chosen.
 * onViewCreated reads the arguments to seed the period and flags before its own run, and
 * updateStmtDate can replace the period later.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.View
import app.dashboard.actions2.ActionLambda
import app.statement.StatementDateOption
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.databinding.FragmentCategoryBreakdownBinding

class CategoryBreakdownFragment : BaseViewModelFragment<PA_DH_DashboardViewModel, FragmentCategoryBreakdownBinding>() {
    var hasStmtDates = false
    var allowPeriodSelection = false

    /**
     * Start and optional end of the period; a start of 0 means nothing is chosen yet, which lets
     * onViewCreated seed it from the arguments.
     */
    var selectedPeriod: Pair<Long, Long?> = 0L to null
    var summaryResponse: SummaryResponse? = null

    /**
     * Updates the selected statement period and refreshes the view
     */
    fun updateStmtDate(stmtDate: StatementDateOption) {
        // The option's second component is split into start and end, e.g. a pair of 100 and 200
        // becomes the period 100 to 200.
        val (from, to) = stmtDate.second
        selectedPeriod = from to to
        withViewBinding {
            ActionLambda(11, this@CategoryBreakdownFragment)(this)
        }
    }

    override fun onResume() {
        super.onResume()
        withViewBinding {
            ActionLambda(11, this@CategoryBreakdownFragment)(this)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        val arguments = arguments
        if (arguments != null) {
            val lstSelectDate = arguments.getLongArray("stmtDates")
            if (lstSelectDate != null) {
                if (selectedPeriod.first > 0) {
                    // keep the period that is already selected
                    selectedPeriod = selectedPeriod.first to selectedPeriod.second
                } else
                    selectedPeriod = lstSelectDate[0] to (if (1 <= lstSelectDate.size - 1) lstSelectDate[1] else null)
            }
            // Without the key the current value is kept.
            allowPeriodSelection = arguments.getBoolean("allowPeriodSelection", allowPeriodSelection)
            // True when the key is present even if its array was null, or when period selection is
            // allowed.
            hasStmtDates = arguments.containsKey("stmtDates") || allowPeriodSelection
        }

        withViewBinding {
            ActionLambda(11, this@CategoryBreakdownFragment)(this)
        }
    }
}
