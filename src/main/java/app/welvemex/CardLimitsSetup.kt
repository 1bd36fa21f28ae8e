/*
 * Runs one fragment action, picked by type, as a function of a single argument. The actions set up
 * the limits list, title the dashboard back bar, mark every card control row inactive or active,
 * or reload card rules. ClickHandler pushes types 1 and 2 onto the dashboard back-action stack
 * before it navigates, so the matching title is applied when that action runs.
 */
package app.welvemex

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.management.limits.refactored.MyCardLimitFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentMyCardLimitNewBinding

class CardLimitsSetup(val fragment: MyCardLimitFragment, val type: Int) :
    (Any?) -> Unit {
    /**
     * The argument's expected type depends on type: a FragmentMyCardLimitNewBinding for 0, a
     * BackAction_Dashboard for 1 and 2, a Boolean for 3 and 4, and it is unused otherwise.
     */
    override fun invoke(v: Any?) {
        when (type) {
            0 -> {
                with(v as FragmentMyCardLimitNewBinding) {
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    recyclerView.layoutManager = layoutManager
                    // If fragment.adapter is null at this point, the list is left without an
                    // adapter.
                    recyclerView.adapter = fragment.adapter
                }
            }
            1 -> {
                with(v as BackAction_Dashboard) {
                    title = fragment.getString(R.string.card_limits_header_title)
                    userIcon = true
                }
            }
            2 -> {
                with(v as BackAction_Dashboard) {
                    title = fragment.getString(R.string.card_tab_controls)
                    userIcon = true
                }
            }
            3 -> {
                // A false argument does nothing. Types 3 and 4 differ in the status text and state.
                // Type 3 disables every row, so ClickHandler ignores taps; type 4 enables them.
                if (v as Boolean) {
                    fragment.items.forEach {
                        it.status = fragment.getString(R.string.inactive)
                        it.isDisabled = true
                    }
                    // The whole list is refreshed because the status text of every row changed.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            4 -> {
                if (v as Boolean) {
                    fragment.items.forEach {
                        it.status = fragment.getString(R.string.active)
                        it.isDisabled = false
                    }
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                // Every type outside 0 to 4 reloads card rules and ignores the argument.
                fragment.viewModel.loadCardRules()
            }
        }
    }
}
