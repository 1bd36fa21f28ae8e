/*
 * Updates the transaction view model from a single callback type. Kind 0 stores the received group
 * list, and any other kind sets the dashboard view-by value to the current client's group.
 */
package app.dashboard.handlers

import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.evravex.renlavex.data.GroupData
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding

/** Kind 0 publishes the group list; other kinds select the current client's group as the dashboard view. */
class TransactionGroupHandler(
    private val viewModel: TransactionViewModel,
    private val kind: Int,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> viewModel.transactionsLiveData.value = p1 as List<GroupData>?
            else -> {
                p1 as FragmentViewAllTransactionBinding
                val c = viewModel.sessionContext
                val dashboardSelectedViewBy = c.dashboardSelectedViewBy
                val data = GroupData()
                // If the client or its group is null, toString() on the null gives the text "null"
                // for both id and name.
                data.id = c.currentSelectedClient.value?.group?.id.toString()
                data.name = c.currentSelectedClient.value?.group?.name.toString()
                dashboardSelectedViewBy.value = data
            }
        }
        return Unit
    }
}
