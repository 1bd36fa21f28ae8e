/*
 * Fills a bottom-sheet ContentItem as the primary, non-negative "DisputeFile" action for a
 * transaction shown on RecentTransactionsFragment. Its click files the dispute through the
 * fragment's view model, cast to TransactionViewModel. The reason is read from the shared
 * Ref.ObjectRef at click time, not when the item is built, so a reason picked later in the sheet
 * is the one sent with the sheet's note text.
 */
package app.dashboard.handlers

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import app.bottomsheet.ContentItem
import app.notification.ProcessRequestFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DisputeSheetHandler(
    private val fragment: RecentTransactionsFragment,
    private val reasonRef: Ref.ObjectRef<DisputeReasons>,
    private val bottomSheet: ProcessRequestFragment,
    private val transaction: Transaction?
) : Lambda<Unit>(1), Function1<ContentItem, Unit> {

    /**
     * If the chosen reason has no reasonCode, a click does nothing; a null transaction still
     * files, with a null id and an empty user id.
     */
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
                (fragment.viewModel as TransactionViewModel).fileDispute(
                    it,
                    bottomSheet.getNoteText(),
                    transaction?.data?.id,
                    transaction?.data?.userId ?: ""
                )
            }
        }
    }
}
