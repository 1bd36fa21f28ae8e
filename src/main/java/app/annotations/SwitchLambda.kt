/*
 * Bundles several deferred screen actions into one zero-argument function object. A caller builds
 * a SwitchLambda from a case number and the object that case needs, and invoke later picks the
 * branch. Some branches act only for effect and give Unit, while others hand back what they build
 * or look up, so a caller must know which case it made before using the result. Only the two
 * constructor values are kept, so invoking one instance twice repeats its action.
 */
package app.annotations

import app.expense.ExpenseDetailsFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseReportDetailsAction
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import kotlin.jvm.internal.Lambda
import otp.SmsRetrieverReceiver
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType

/**
 * Runs one of several unrelated bodies chosen by caseIndex, each casting captured to the type that
 * case expects. A mismatched captured value throws ClassCastException, and every index not listed,
 * 19 among them, runs the last branch.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The result is Any? because the branches give back different things: Unit, a new receiver,
     * the list wiring, an activity or a Glide request manager.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            5 -> {
                val u = captured as CardProfileFragment
                u.bindCardProfileFields()
                Unit
            }
            6 -> {
                val u = captured as OtpAuthenticationActivity
                // Each call builds a new receiver for the activity and returns it without
                // registering it, so any registration is left to the caller.
                SmsRetrieverReceiver(u)
            }
            10 -> {
                val u = captured as FragmentAddExpensesBinding
                u.codingSegments.refreshSegments()
                Unit
            }
            11 -> {
                val u = captured as CreateExpenseReportDetailsFragment
                // The list is built from the fragment's current listItems, so items added
                // afterwards only show if this adapter is told about them.
                val adapter = LastAdapter(
                    u.listItems,
                    3,
                )
                val action = ExpenseReportDetailsAction(
                    u,
                    19,
                )
                val binder = ItemType(R.layout.add_expense_in_report_item, null)
                // The action fills in the item type before the mapping uses it, so the row layout
                // is set up first.
                action.invoke(binder)
                // The cast throws if the fragment's viewBinding is of any other binding class.
                adapter.map(
                    Transaction::class.java,
                    binder,
                ).into((u.viewBinding as FragmentCreateExpenseReportDetailsBottomSheetBinding).recyclerList)
            }
            12 -> {
                val u = captured as ExpenseDetailsActivity
                u.finish()
            }
            13 -> {
                val u = captured as ExpenseDetailsFragment
                // The host activity is returned cast, so a fragment hosted elsewhere throws
                // ClassCastException here.
                u.activity as ExpenseDetailsActivity
            }
            14 -> {
                val u = captured as ExpenseLibraryFragment
                // Gives back a Glide request manager tied to the fragment's lifecycle, with no
                // request started yet.
                com.bumptech.glide.Glide.with(u)
            }
            15 -> {
                val u = captured as FragmentExpenseMgmtBinding
                // Stops the pull-to-refresh spinner once loading is done.
                u.contentRefreshLayout.isRefreshing = false
                Unit
            }
            16 -> {
                val u = captured as ExpensePendingTabFragment
                // A null bottomSheet is skipped, so this case does nothing when no sheet is shown.
                u.bottomSheet?.dismiss()
                Unit
            }
            17 -> {
                val u = captured as ExpenseReportDetailsActivity
                u.finish()
            }
            18 -> {
                val u = captured as SplitDetailsActivity
                u.finish()
            }
            else -> {
                // Every index not listed above lands here, so captured must then be a
                // PaperLessOptInActivity.
                val u = captured as PaperLessOptInActivity
                u.finish()
            }
        }
    }
}
