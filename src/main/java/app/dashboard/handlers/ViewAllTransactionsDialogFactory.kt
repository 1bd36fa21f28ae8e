package app.dashboard.handlers

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.phone.DashboardCallback
import app.text.MutablePair as LabeledRange
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.GroupData
import payment.PaymentAccountsAdapter

/**
 * Kind 0 builds the group picker dialog of the transaction list, with the current client's group
 * appended to the list; other kinds build the default entry with an empty range.
 */
class ViewAllTransactionsDialogFactory(private val fragment: ViewAllTransactionsFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val dialog = BottomSheetDialog(fragment.dashBoardActivity)
            dialog.setContentView(R.layout.layout_bottom_sheet)
            dialog.findViewById<TextView>(R.id.bottom_sheet_title)?.text = fragment.getString(R.string.title_view_all)
            @Suppress("UNCHECKED_CAST")
            val groupData = ((fragment.viewModel as TransactionViewModel).transactionsLiveData.value as MutableList<GroupData>).toMutableList()
            fragment.items = groupData
            val gd2 = GroupData()
            // A missing client or group gives the text "null".
            gd2.id = fragment.sessionContext.currentSelectedClient.value?.group?.id.toString()
            gd2.name = fragment.sessionContext.currentSelectedClient.value?.group?.name.toString()
            // Appended to a copy, so the view model's list keeps its groups alone and each opening
            // shows the group once.
            groupData.add(gd2)
            dialog.findViewById<RecyclerView>(R.id.accounts_rv)?.apply {
                adapter = PaymentAccountsAdapter(null, fragment.items as List<GroupData>, DashboardCallback(dialog, 29, fragment)::invoke)
            }
            dialog
        }
        else -> LabeledRange(fragment.resources.getString(R.string.currentbalance), Pair(0L, 0L))
    }
}
