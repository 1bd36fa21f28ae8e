/*
 * Builds the same "DisputeFile" primary action item as the RecentTransactionsFragment handler, but
 * for ViewTransactionFragment. The reason code is read from the shared Ref.ObjectRef only on
 * click, and the note text comes from the ProcessRequestFragment sheet. A missing reasonCode makes
 * the click do nothing, and a null transaction sends a null id and an empty user id.
 */
package app.dashboard.handlers

import app.bottomsheet.ContentItem
import app.notification.ProcessRequestFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DisputeSheetHomeHandler(
    private val fragment: ViewTransactionFragment,
    private val reasonRef: Ref.ObjectRef<DisputeReasons>,
    private val bottomSheet: ProcessRequestFragment,
    private val transaction: Transaction?
) : Lambda<Unit>(1), Function1<ContentItem, Unit> {

    override fun invoke(p1: ContentItem) {
        p1.title = fragment.getString(R.string.file_dispute)
        p1.id = "DisputeFile"
        p1.isVisible = true
        p1.iconRes = 2132017152
        p1.extras =
            mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
        p1.isSelected = false
        // Files the dispute once a reason has been chosen
        p1.onClick = { _: ContentBottomSheet ->
            reasonRef.element.reasonCode?.let {
                // The view model is used here as returned by the fragment, without the
                // TransactionViewModel cast that the RecentTransactionsFragment version needs.
                fragment.viewModel.fileDispute(
                    it,
                    bottomSheet.getNoteText(),
                    transaction?.data?.id,
                    transaction?.data?.userId ?: ""
                )
            }
        }
    }
}
