/*
 * Builds the notification filter bottom sheet and the notifications query from a
 * NotificationViewModel, with the id fixed at construction choosing the job. Id 1 prepares the
 * sheet controller, reusing id 0 to set its options title. It then hands a new
 * NotificationsFilterFragment the selected filters and two callbacks, which FilterClickListener
 * later calls as dateSelectionCallback and typeSelectionCallback. Any other id fills a
 * QueryBuilder with the client, issuer, tenant, recipient and date range.
 */
package app.notification

import android.os.Bundle
import app.backbutton.QueryBuilder
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetCornerButton as SheetAction
import app.bottomsheet.SheetViewFactory
import app.ui.cardflow.AppContext
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.notification.NotificationsFilterFragment
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class NotificationSheetAction(
    @JvmField val viewModel: NotificationViewModel,
    @JvmField val id: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o1: Any?) {
        when (id) {
            0 -> {
                val options = o1 as ConfigEntry
                options.value = viewModel.getString(R.string.notification_options)
            }
            1 -> {
                val (first, second) = o1 as Pair<*, *>
                val sheet = first as ContentBottomSheet
                val controller = second as BottomSheetController
                controller.state.sheetState = SheetAction.Cancel
                controller.setOnDismissAction(ServiceClient.NEXT_RECORD_EXISTS)
                controller.setLoading(true)
                val model = viewModel
                // Runs id 0 on the controller's options so that the sheet gets its title.
                NotificationSheetAction(model, 0).invoke(controller.options)
                val fragment = NotificationsFilterFragment()
                controller.attachToFragment(fragment)
                // Arguments are set only when filters are selected; otherwise the fragment gets no
                // FiltersList or isInbox entries.
                if (model.selectedFiltersLiveData.value != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("FiltersList", model.selectedFiltersLiveData.value as Serializable)
                    bundle.putBoolean("isInbox", true)
                    fragment.arguments = bundle
                }
                fragment.dateSelectionCallback = SheetViewFactory(sheet, 2)
                fragment.typeSelectionCallback = AppContext(sheet, 3, model)
            }
            else -> {
                // Query parameters for the notifications request
                val query = o1 as QueryBuilder
                val model = viewModel
                val clientId = model.sessionContext.currentSelectedClient.value?.client?.id
                // A missing client, bank, tenant or user value is still sent, as an empty string.
                query.addClause(clientId ?: "", "client")
                val sessionContext = model.sessionContext
                val dsBankName = sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName
                query.addClause(dsBankName ?: "", "issuer")
                val tenantSymbol = sessionContext.loggedInUser?.tenantSymbol
                query.addClause(tenantSymbol ?: "", "tenant")
                val userId = sessionContext.loggedInUser?.id
                query.addClause(userId ?: "", "recipientId")
                val startDate = model.startDateMillis
                // Only an explicit start of 0 skips the date range. A null start still adds both
                // clauses with the stored values, and the end date is never checked on its own.
                if (startDate == null || startDate != 0L) {
                    query.addClause(model.startDateMillis, "createdFrom")
                    query.addClause(model.endDateMillis, "createdTo")
                }
            }
        }
    }
}
