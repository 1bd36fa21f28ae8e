/*
 * Runs one fragment callback, chosen by the action code fixed at construction, and casts the
 * single argument to what that action expects. View creation wires the adapter, the add button and
 * a scroll listener that feeds back in as ON_ITEM_SCROLL. Scroll requests page through payers, and
 * resume runs the stored close action and calls loadPayers(-1). Any code not matched, including
 * ON_OBSERVE_RECEIVABLES_LIST, renders the loaded payer list.
 */
package payments.accounts

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.view.children
import app.autopay.ViewBindingAction
import app.dashboard.handlers.ClickDispatcher
import app.options.BottomSheetOptionAction
import app.text.LoadMoreRequest
import app.text.onItemScrollListener
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PayersResponse
import com.evravex.renlavex.databinding.FragmentPaymentAccountsBinding
import app.binding.withViewBinding

class PaymentAccountsFragmentAction(
    private val fragment: PaymentAccountsFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            ON_ACTIVITY_RESULT -> {
                // Payers reload only when the launched activity returned RESULT_OK; any other
                // result changes nothing.
                if ((arg as ActivityResult).resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.loadPayers()
                }
            }

            ON_ITEM_SCROLL -> {
                val request = arg as LoadMoreRequest
                // Stores the request's reset callback so that ON_RESUME can run it before
                // reloading.
                fragment.onCloseAction = request.onReset
                (fragment.viewModel.payers.value?.first as PayersResponse?)?.let { response ->
                    if (response.hasNextPage) {
                        // Asks for the page after the requested one, for example page 2 after a
                        // request for page 1. This happens only while the last loaded response has
                        // hasNextPage set; with no loaded response, nothing is requested.
                        fragment.viewModel.loadPayers(request.page + 1)
                    }
                }
            }

            ON_VIEW_CREATED -> {
                with(arg as FragmentPaymentAccountsBinding) {
                    recyclerView.adapter = fragment.lazyViewModel.value
                    btnAddPaymentAccount.setOnClickListener(
                        ClickDispatcher(11, fragment)
                    )
                    recyclerView.onItemScrollListener(
                        PaymentAccountsFragmentAction(fragment, ON_ITEM_SCROLL)
                    )
                }
            }

            ON_RESUME -> {
                // Runs the reset callback saved by the latest scroll request before payers are
                // requested again.
                fragment.onCloseAction()
                fragment.viewModel.loadPayers(-1)
            }

            SHOW_CARD_DIALOG -> {
                val payer = arg as Payers
                with(BottomSheetDialog(fragment.dashBoardActivity)) {
                    setContentView(R.layout.more_options_bottom_sheet)
                    findViewById<LinearLayout>(R.id.options_layout)?.apply {
                        // Each option row gets a BottomSheetOptionAction for this payer. The
                        // stop-payment and reject-payment text rows are hidden instead and their
                        // action is never invoked, while every other row, text or not, has its
                        // action invoked.
                        children.forEach { view ->
                            val clickAction = BottomSheetOptionAction(view, fragment, payer, this@with, 2)
                            if (view is TextView) {
                                if (view.text == fragment.getString(R.string.stop_payment) || view.text == fragment.getString(R.string.reject_payment)) {
                                    view.visibility = View.GONE
                                } else {
                                    clickAction.invoke()
                                }
                            } else {
                                clickAction.invoke()
                            }
                        }
                    }
                    show()
                }
            }

            else -> {
                fragment.endingRequest("PaymentAccountsFrag.observe.payersList")
                // Nothing is rendered while no pair or no list is loaded. The add button shows
                // only when isReportingAdminHasPaymentCapability is true.
                fragment.viewModel.payers.value?.let { pair ->
                    (pair.second as List<*>?)?.let { payers ->
                        fragment.withViewBinding(ViewBindingAction(payers, 7, fragment))
                        (fragment.viewBinding as FragmentPaymentAccountsBinding).btnAddPaymentAccount.visibility =
                            if (fragment.sessionContext.isReportingAdminHasPaymentCapability) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    companion object {
        const val ON_ACTIVITY_RESULT = 0
        const val ON_ITEM_SCROLL = 1
        const val ON_VIEW_CREATED = 2
        const val ON_RESUME = 3
        const val SHOW_CARD_DIALOG = 4
        const val ON_OBSERVE_RECEIVABLES_LIST = 5
    }
}
