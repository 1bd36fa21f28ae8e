package app.virtualcard.sheet

import app.bottomsheet.BottomSheetController
import app.cardflow.AccountsQueryFactory
import app.cardflow.MerchantCategoryCodeFragment
import app.cardflow.NameIdCollectionConfig
import app.cardflow.NameIdCollectionFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import kotlin.jvm.internal.Ref

/**
 * Fills the sheet of a list field of the virtual card form (kind 5): the invoice or merchant pairs
 * (NameIdCollectionFragment) or the merchant category codes (MerchantCategoryCodeFragment), started
 * from the form's current list. A confirm replaces the form's list and closes the sheet; "clear all"
 * empties it.
 */
class SheetContent(
    private val screenType: AccountsQueryFactory,
    private val model: CreateVirtualCardViewModel,
    private val fields: Fields,
    private val current: List<*>,
    private val sheetRef: Ref.ObjectRef<ContentBottomSheet?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        val controller = (sheet as Pair<*, *>).second as BottomSheetController
        val close = { sheetRef.element?.dismiss(); Unit }
        val fragment = if (screenType == AccountsQueryFactory.MCC) {
            MerchantCategoryCodeFragment(current.filterIsInstance<MerchantCategoryCodeDetails>(), true, fields).apply {
                onSelectionChanged = { codes -> model.mccList.clear(); model.mccList.addAll(codes) }
                dismiss = close
            }
        } else {
            NameIdCollectionFragment(screenType, current, true, fields).apply {
                config = NameIdCollectionConfig { rows -> replace(rows); close() }
                onCloseAction = { replace(emptyList()); close() }
            }
        }
        controller.setLoading(false)
        // Expanded, as the form's picker sheets (ContentLambda): the code list is a lazy list.
        controller.dataRequest.config.setExpanded(true)
        controller.attachToFragment(fragment)
    }

    fun replace(rows: List<Pair<String, String>>) {
        if (screenType == AccountsQueryFactory.INVOICE) {
            model.invoices.clear()
            model.invoices.addAll(rows.mapIndexed { i, (name, number) -> Invoice(i, name, number) })
        } else {
            model.merchantDetailsList.clear()
            model.merchantDetailsList.addAll(rows.mapIndexed { i, (name, id) -> MerchantDetails(i, name, id) })
        }
    }
}
