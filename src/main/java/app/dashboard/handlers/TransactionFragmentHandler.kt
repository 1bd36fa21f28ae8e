/*
 * Dispatches on a mode number fixed per instance to act on one kind of argument for
 * RecentTransactionsFragment. Each branch casts p1 to the type it expects, so pairing a mode with
 * the wrong argument type throws a ClassCastException. Branches fill bottom-sheet items, toolbar
 * and header titles, wire click listeners, rebuild the transaction list and drive the dispute
 * flow. Mode 11 opens the reason sheet, mode 5 shows an error dialog whose OK listener is a mode 4
 * handler, and mode 4 restarts the request and redraws the list through mode 6.
 */
package app.dashboard.handlers

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.ContentItem
import app.bottomsheet.ConfigEntry as HeaderItem
import app.renlavex.ui.DrawableDividerItemDecoration
import app.phone.DashboardCallback as BindingUpdateLambda
import app.keys.AppUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import com.evravex.renlavex.databinding.FragmentRecentTransactionBinding
import kotlin.jvm.internal.Lambda
import app.dashboard.handlers.RetryClickListener as TransactionClickListener
import app.dashboard.handlers.ExpenseRowBinder as TransactionViewBinder
import kotlin.jvm.internal.Ref

class TransactionFragmentHandler(
    private val fragment: RecentTransactionsFragment,
    private val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> {
                p1 as HeaderItem
                p1.key = fragment.getString(R.string.transactions)
            }

            2 -> {
                p1 as FragmentRecentTransactionBinding
                p1.textViewOne.setOnClickListener(TransactionClickListener(fragment, 0))
                p1.textViewTwo.setOnClickListener(TransactionClickListener(fragment, 1))
            }

            3 -> {
                p1 as Pair<*, *>
                // The pair is passed with the constant 23 to DashboardCallback, which runs once
                // the fragment's binding is available.
                fragment.withViewBinding(BindingUpdateLambda(p1, 23, fragment))
            }

            // executes after successful dispute request
            4 -> {
                p1 as Dialog
                // The request is restarted under this tag before the list is rebuilt, so mode 6
                // reads whatever listState holds at that moment.
                fragment.startingRequest("transFrag.observe.disputeTxnSuccess")
                fragment.withViewBinding(TransactionFragmentHandler(fragment, 6))

            }

            5 -> {
                p1 as String
                // The ?. call skips a null sheet; the error text embeds the code in p1, and
                // pressing OK runs a mode 4 handler, which restarts the request.
                fragment.bottomSheet?.dismiss()

                val context = fragment.requireContext()
                AppUtils.showOkDialog(context,
                    fragment.getString(R.string.something_went_wrong),
                    fragment.getString(R.string.error_with_code, p1), null, okListener = TransactionFragmentHandler(
                        fragment, 4))

            }

            6 -> {
                (p1 as FragmentRecentTransactionBinding).linearLayoutTwo.visibility = View.GONE
                p1.recyclerViewTwo.visibility = View.VISIBLE

                // listState holds a Pair whose first is the TransactionExpenseResponse carrying
                // merchant logos and whose second is the transaction list; a null state leaves
                // both null and no adapter is bound.
                val temp = (fragment.viewModel as TransactionViewModel).listState.value as Pair<*, *>?
                val temp2 = (temp?.first as TransactionExpenseResponse?)?.merchantLogos
                val temp3 = (fragment.viewModel as TransactionViewModel).listState.value as Pair<*, *>?
                val temp4 = (temp3?.second as List<Transaction>?)?.filter { it.data.id.isNotEmpty() }?.let { ArrayList(it) }
                temp4?.let { temp5 ->
                    val adapter = LastAdapter(temp5, 3)
                    // The row ItemType is configured with the logos before Transaction is mapped
                    // to it and attached to recyclerViewTwo.
                    val configure = TransactionViewBinder(fragment, temp2, 1)
                    val binder = ItemType(R.layout.expenses_row_item, null)
                    configure.invoke(binder)
                    adapter.map(
                        Transaction::class.java,
                        binder
                    ).into(p1.recyclerViewTwo)
                }
            }


            // Opens the dispute reason sheet for a transaction
            11 -> {
                p1 as Transaction
                // The default sheet closes first; reasonRef starts as an empty DisputeReasons and
                // is shared with ActionLambda, so a reason chosen later is visible to the dispute
                // action.
                fragment.defaultBottomSheet.dismiss()
                val reasonRef = Ref.ObjectRef<DisputeReasons>().apply { element = DisputeReasons() }
                val sheet = ContentBottomSheet(
                    1,
                    ActionLambda(fragment, reasonRef, p1, 2)
                )
                // Kept on the fragment so mode 5 can dismiss it when the request fails.
                fragment.bottomSheet = sheet
                sheet.showFromFragment(fragment, null)
            }
            // Click on the dispute transaction action
            12 -> {
                p1 as ContentBottomSheet
                // This branch only shows a short toast; it does not call the view model.
                Toast.makeText(fragment.requireContext(), "Dispute request", Toast.LENGTH_SHORT).show()
            }

            // Connected directly to dispute Transaction
            13 -> {
                p1 as ContentItem
                p1.title = "Dispute Transaction"
                p1.iconRes = 2132017152
                p1.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                p1.isEnabled = true
                // A click runs mode 12 with the clicked ContentBottomSheet.
                p1.onClick = TransactionFragmentHandler(fragment, 12)

            }


            // For Filter button ContentBottomSheet
            0 -> {
                p1 as ContentItem
                p1.title = fragment.getString(R.string.filter)
                p1.iconRes = 2132017152
                p1.isVisible = true
                p1.extras = mapOf("isPrimaryAction" to false, "isNegativeAction" to false)
                // Each click builds a new filter sheet with OPEN_TRANSACTION_FILTER and shows it
                // under the tag FilterFragment.
                p1.onClick = { _: Any? -> ContentBottomSheet(1, BalanceAndPaymentsCallback.OPEN_TRANSACTION_FILTER).showSheet(fragment, "FilterFragment") }
            }

            // for toolbar back
            7 -> {
                p1 as BackAction_Dashboard
                p1.title = fragment.getString(R.string.dashboard)
                p1.userIcon = true
            }
            8 -> {
                p1 as Boolean
                val bottomNavigationView =
                    (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView
                // The first bottom-navigation item is checked before navigating, so the
                // highlighted tab matches the home destination.
                bottomNavigationView.menu.getItem(0).isChecked = true
                fragment.navController?.navigate(R.id.dashboardFragment_home)
            }
            9 -> {
                p1 as FragmentRecentTransactionBinding
                // A DrawableDividerItemDecoration is added to the collection returned for
                // recyclerViewTwo; the edit text, first layout and first list are then hidden.
                val observableRecyclerView = com.bumptech.glide.d.adapterRefreshingList(p1.recyclerViewTwo)
                observableRecyclerView.add(
                    DrawableDividerItemDecoration(fragment.requireContext())
                )
                p1.editTextView.visibility = View.GONE
                p1.linearLayoutOne.visibility = View.GONE
                p1.recyclerViewOne.visibility = View.GONE
            }

            10 -> {
                // Replaces the view model's cached reason list with this one.
                p1 as ArrayList<DisputeReasons>
                (fragment.viewModel as TransactionViewModel).cachedItems = p1
            }

            else -> {
                // Any unmatched mode, e.g. 14, expects a Boolean: true refreshes the transactions
                // first, and the default sheet is dismissed in either case.
                if (p1 as Boolean) {
                    fragment.refreshTransactions()
                }

                fragment.defaultBottomSheet.dismiss()
            }
        }
    }
}
