/*
 * Runs one of many unrelated zero-argument actions, chosen by caseIndex, against a target stored
 * as Any. invoke casts the target to the type that case expects and then acts on it. Cases finish
 * activities, stop refresh spinners, report a logout result, set a status message, or build
 * bottom-sheet dialogs whose child views share one click handler. Other cases return a new
 * adapter, a view binding, a pair or a currency symbol. Indices without their own branch (1, 8, 9,
 * 14 to 16, negatives and anything above 20) fall to the else branch, which expects a
 * SummaryFragment.
 */
package app.cardtransaction

import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import android.widget.LinearLayout
import app.callbacks3.StatusResultListener
import app.cardflow.MerchantCategoryCodeFragment
import app.cardflow.NameIdCollectionFragment
import app.dashboard.handlers.ClickDispatcher
import payments.accounts.PaymentAccountsAdapter
import payments.accounts.PaymentAccountsFragment
import app.statements.PdfDialogClickListener
import ui.dashboard.summary.SummaryFragment
import app.text.MutablePair
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.PaymentMethodActivity
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.databinding.ActivityActivateAccountFailureBinding
import com.evravex.renlavex.databinding.FragmentPaymentHistoryBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import kotlin.jvm.internal.Lambda

/** Zero-argument callbacks on [target], selected by [caseIndex]. */
class DispatchLambda(
    val caseIndex: Int,
    val target: Any
) : Lambda<Any?>(0), (() -> Any?) {

    /**
     * Every branch casts with `as`, so a target of the wrong type for the index throws
     * ClassCastException instead of being skipped.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Returns a MutablePair of the dashboard string resource and Pair(0L, 0L), not Unit.
            0 -> {
                val fragment = target as VirtualCardTransactionHostFragment
                val description = fragment.resources.getString(R.string.dashboard)
                MutablePair(description, Pair(0L, 0L))
            }
            // The dismiss property is cast to a zero-argument function and called. If it holds
            // anything else, the cast throws.
            2 -> {
                ((target as MerchantCategoryCodeFragment).dismiss as () -> Any?).invoke()
                // Side-effect branches return Unit so the caller gets no value from them.
                Unit
            }
            3 -> {
                ((target as NameIdCollectionFragment).onCloseAction as () -> Any?).invoke()
                Unit
            }
            4 -> {
                (target as MakePaymentActivity).finish()
                Unit
            }
            5 -> {
                (target as PaymentMethodActivity).finish()
                Unit
            }
            // Returns a freshly inflated binding built from the activity's layoutInflater. Nothing
            // here sets it as the content view.
            6 -> ActivityActivateAccountFailureBinding.inflate((target as ActivateAccountFailureActivity).layoutInflater)
            // Reports LOGOUT to the listener with the value from ResponseResults.
            7 -> {
                (target as StatusResultListener).onResult(ResponseResults.LOGOUT)
                Unit
            }
            // Turns off the pull-to-refresh spinner on the payment history binding.
            10 -> {
                (target as FragmentPaymentHistoryBinding).swipeRefreshLayout.isRefreshing = false
                Unit
            }
            // Builds and returns the dialog, because apply yields its receiver. Nothing here shows
            // it.
            11 -> {
                val fragment = target as ScheduledPaymentFragment
                BottomSheetDialog(fragment.requireContext()).apply {
                    setContentView(R.layout.dialog_card_transaction)

                    // viewTransaction is made visible only when retainOnDestroy is true. Otherwise
                    // it keeps the visibility set in the layout.
                    if (fragment.retainOnDestroy) {
                        findViewById<RenlaVexTextView>(R.id.viewTransaction)?.apply {
                            visibility = View.VISIBLE
                        }
                    }

                    // Only direct children of viewWrapper get a ClickDispatcher(10, fragment);
                    // nested views do not. If viewWrapper is absent, no listeners are set.
                    findViewById<LinearLayout>(R.id.viewWrapper)?.let { linearLayout ->
                        val iterator = linearLayout.children.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as View).setOnClickListener(
                                ClickDispatcher(10, fragment)
                            )
                        }
                    }
                }
            }
            // Returns a new adapter built on the fragment's sessionContext.
            12 -> PaymentAccountsAdapter((target as PaymentAccountsFragment).sessionContext)
            // Sets the fixed success message on the view model's statusMessage.
            13 -> {
                (target as BiometricScreenViewModel).statusMessage.value = "Biometrics disabled successfully"
                Unit
            }
            17 -> {
                (target as AddPayerActivity).finish()
                Unit
            }
            // finish() does not stop this method, so goToLogin() still runs after the activity is
            // marked finishing.
            18 -> {
                val activity = target as ChangePassword
                activity.finish()
                activity.goToLogin()
                Unit
            }
            // Turns off the refresh spinner on the statements binding.
            19 -> {
                (target as FragmentStatementsAndDocumentsBinding).contentRefreshLayout.isRefreshing = false
                Unit
            }
            // Works like case 11, but with the detail layout, no visibility toggle, and
            // PdfDialogClickListener(fragment, 1) on each direct child.
            20 -> {
                val fragment = target as ViewStatementPDFFragment
                BottomSheetDialog(fragment.requireContext()).apply {
                    setContentView(R.layout.dialog_card_transaction_detail)

                    findViewById<LinearLayout>(R.id.viewWrapper)?.let { linearLayout ->
                        val iterator = linearLayout.children.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as View).setOnClickListener(
                                PdfDialogClickListener(fragment, 1)
                            )
                        }
                    }
                }
            }
            else -> (target as SummaryFragment).utils.currencySymbol()
        }
    }
}
