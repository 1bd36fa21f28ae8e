/*
 * Runs one of several one-argument callbacks for a virtual card host fragment, chosen by
 * caseIndex; the input is cast to the type that case expects. Case 0 hands the view model's
 * statement dates to an ActionHandler. Case 1 pushes a summary into the category breakdown child.
 * Case 2 builds an AccountResponse from the virtual account and shows it in the card details view.
 * Case 3 wires the title click. Any other index sets up a bottom sheet from a pair. invoke returns
 * Unit on every path.
 */
package app.cardtransaction

import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.dashboard.actions2.ActionLambda
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.ClickDispatcher
import app.limits.SheetButtonLambda
import app.text.toSentenceCase as formatCardName
import app.text.swapHyphenParts as formatExpiry
import app.ui.actions.CallbackLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardStatus
import com.evravex.renlavex.data.DerivedStatus
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.databinding.FragmentVirtualCardTransactionViewBinding
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.binding.withViewBinding

/** One-argument callbacks of [VirtualCardTransactionHostFragment], selected by [caseIndex]. */
class VirtualCardHostLambda(
    val fragment: VirtualCardTransactionHostFragment,
    val caseIndex: Int
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (caseIndex) {
            0 -> {
                val isUMWSwitchOn = input as Boolean
                val hostData = (fragment.viewModel as VirtualCardTransactionHostViewModel).statementDates
                // statementDates is read when the callback runs, so the ActionHandler gets the
                // dates current at that moment.
                fragment.withViewBinding(ActionHandler(fragment, 15, hostData))
            }
            1 -> {
                val summaryResponse = input as SummaryResponse
                // When categoryBreakdownFragment is null, the summary is dropped and nothing runs.
                fragment.categoryBreakdownFragment?.apply {
                    val activeClientId = (fragment.viewModel as VirtualCardTransactionHostViewModel)
                        .sessionContext.currentSelectedClient.value?.client?.id
                    // The summary is stored first, so anything ActionLambda(11, this) reads from
                    // that field during withViewBinding sees the new value.
                    this.summaryResponse = summaryResponse
                    withViewBinding(ActionLambda(11, this))
                }
            }
            2 -> {
                val binding = input as FragmentVirtualCardTransactionViewBinding
                // Every field comes through virtualAccount?.data, so a missing account leaves each
                // of these fields null.
                val account = AccountResponse()

                account.nameOnCard = fragment.virtualAccount?.data?.nameOnCard?.formatCardName()
                account.lastFour = fragment.virtualAccount?.data?.cardLastFour
                account.cardType = fragment.virtualAccount?.data?.type
                account.expiryYYMM = fragment.virtualAccount?.data?.cardExp?.formatExpiry()
                account.cardStatus = CardStatus().apply {
                    derivedStatus = DerivedStatus().apply {
                        // This first sets the raw status code. It is replaced by the lowercased
                        // form a few lines below.
                        code = fragment.virtualAccount?.data?.cardStatus
                    }
                }
                account.id = fragment.virtualAccount?.data?.id
                // Lowercased with Locale.ROOT, for example "ACTIVE" becomes "active".
                account.cardStatusType = fragment.virtualAccount?.data?.cardStatus?.lowercase(Locale.ROOT)
                // derivedStatus was just created above, so this block always runs. It lowercases
                // the code with the device's default locale instead of Locale.ROOT.
                account.cardStatus?.derivedStatus?.apply {
                    code = fragment.virtualAccount?.data?.cardStatus?.lowercase(Locale.getDefault())
                }
                // Replaces the type copied from the account data. The card details view always
                // receives this literal.
                account.cardType = "Virtual Card"
                account.accountType = "VirtualAccount"

                // Stored on the fragment before loading, so other fragment code can read the same
                // account object.
                fragment.accountResponse = account

                binding.cardDetailsView.loadCardDetails(
                    account, fragment.sfUtils, fragment.sessionContext, fragment.networkService, true
                )
            }
            3 -> {
                // The cast works as a statement, so input is smart-cast to the binding for the
                // next call and throws if it is not one.
                input as FragmentVirtualCardTransactionViewBinding

                // Tapping the title routes to ClickDispatcher case 6 with this fragment.
                input.titleText.setOnClickListener(
                    ClickDispatcher(6, fragment)
                )
            }
            else -> {
                // The input must be a Pair: first a ContentBottomSheet, second its
                // BottomSheetController. Any other shape throws.
                val (first, second) = input as Pair<*, *>
                val sheet = first as ContentBottomSheet
                val controller = second as BottomSheetController

                // The sheet gets a Cancel corner button handled by SheetButtonLambda(sheet, 10),
                // and the user can drag it.
                controller.state.apply {
                    sheetState = SheetCornerButton.Cancel
                    stateListener = SheetButtonLambda(sheet, 10)
                    isDraggable = true
                }
                controller.options.apply {
                    // The key comes from the select_option string, and the sheet is not marked
                    // secret.
                    isSecret = false
                    key = fragment.getString(R.string.select_option)
                }

                // Handed on as a two-argument lambda: CallbackLambda is a function of 0, 1 and 2
                // arguments, and Kotlin's cast to a 2-argument function reads its arity as 0 (threw).
                controller.dataRequest.setRecyclerContent { s, list -> CallbackLambda(fragment, 20, sheet)(s, list) }
            }
        }
        // Whatever a branch computed is discarded; callers always get Unit.
        return Unit
    }
}
