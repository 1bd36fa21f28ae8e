/*
 * Routes the response of one dashboard request into the view model's shared session context or its
 * LiveData, choosing the branch by the index fixed at construction. Each index expects one
 * response type, and a response of any other type throws ClassCastException at the cast. Indexes
 * 0, 1, 2, 6, 7 and the fallback branch store metadata on sessionContext. Index 5 derives a
 * loading flag and index 3 derives virtual-card counts and status. Index 4 raises errorState and
 * runs a reset action.
 */
package app.dashboard.callbacks3

import com.android.volley.Response
import app.dashboard.actions3.ReportDetailsFlagResetAction
import app.phone.PolicyFeature
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardFilterMeta
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardMetaData
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentMetaConfigResponse
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.evravex.renlavex.data.NotificationsList
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.PAListResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.data.TransactionKeys
import org.json.JSONObject

/** Handles the responses of the dashboard requests; [index] selects which request it serves. */
class DashboardResultConsumer(
    val viewModel: DashboardViewModel,
    val index: Int
) : Response.Listener<Any> {

    override fun onResponse(response: Any) {
        when (index) {
            1 -> {
                val target = viewModel
                val ctx = target.sessionContext
                val list = (response as PAListResponse).data

                // Clearing first means the list holds only the ids of the latest response; ids
                // that repeat within one response are kept.
                ctx.companyPaList.clear()

                for (itemInfo in list) {
                    ctx.companyPaList.add(itemInfo.id)
                }
            }

            0 -> {
                val target = viewModel
                val ctx = target.sessionContext
                ctx.transactionEnrichmentMetaConfig = response as TransactionEnrichmentMetaConfigResponse
            }


            7 -> {
                val target = viewModel
                val ctx = target.sessionContext
                ctx.virtualCardMetaData = response as VirtualCardMetaData
            }

            6 -> {
                val target = viewModel
                val ctx = target.sessionContext
                ctx.virtualCardFilterMetaData = response as VirtualCardFilterMeta
            }

            5 -> {
                val expenses = response as TransactionExpenseResponse
                val vm = viewModel
                BindingViewModel.postError("DashboardVM.getPendingExpense")

                val totalFetched = expenses.transactions.size
                val totalExpected = expenses.totalCount
                // When the page has fewer transactions than totalCount, a marker Transaction is
                // appended: 20 fetched of 35 adds it, 35 of 35 does not.
                if (totalFetched < totalExpected) {
                    val marker = Transaction(TransactionQueryBuilder.END_OF_LIST_FILTER)
                    expenses.transactions.add(marker)
                }

                val txns = expenses.transactions
                // The marker is in txns by now. The result is true only if some transaction has
                // codedStatus "Completed"; a null expense counts as not completed, and an empty
                // list gives false.
                val result =
                    !txns.isEmpty() && txns.any { it.meta.expense?.codedStatus == "Completed" }

                vm.loadingState.value = result
            }

            3 -> {
                val noti = response as NotificationsList
                val vm = viewModel
                val totalRecords = noti.totalRecords

                // Total records are published whether or not the policy check below passes.
                DashboardActivity_New.overlayVisibleLiveData.value = totalRecords

                val targetStatus = PolicyFeature.VIEW_CONSTANTS_VIRTUAL_CARDS
                val ctx = vm.sessionContext

                // Without this policy, neither the unread list nor stringHelper is touched.
                if (ctx.checkFunctionAvailabilityByPolicy(targetStatus)) {
                    var allocationStatus = Pair("", "")

                    val unreadList = ctx.virtualCardUnreadNotificationList
                    val notificationList = noti.notifications

                    // Filter notifications matching criteria
                    val filtered = notificationList.filter { item ->
                        val cat = item.category
                        // Kept notifications have category symbol NEW_VIRTUAL_CARD and
                        // actionStatus "A" or "D". Null args turn into "" and are dropped.
                        val symbol = cat?.symbol
                        if (symbol == "NEW_VIRTUAL_CARD") {
                            val args = item.args
                            val stat = args?.actionStatus ?: ""

                            val isApproved = stat.equals("A")

                            var isRejected = false
                            if (!isApproved) {
                                val check2 = item.args?.actionStatus ?: ""
                                isRejected = check2.equals("D")
                            }

                            isApproved || isRejected
                        } else false
                    }

                    (unreadList as MutableList<NotificationData>).addAll(filtered)

                    // This loop matches on args.entityCategory, not category.symbol as the filter
                    // does, so it can select different notifications. Any "A" sets first to
                    // "APPROVED" and any "D" sets second to "DECLINED". A mix sets both, and no
                    // match leaves ("", "").
                    val count = noti.notifications.size

                    for (i in 0..<count) {
                        val n = noti.notifications[i]
                        val entity = n.args
                        val match = entity?.entityCategory == "NEW_VIRTUAL_CARD"

                        if (match) {
                            val noti2 = noti.notifications[i].args
                            val state = noti2?.actionStatus ?: ""
                            if (state.equals("A")) {
                                allocationStatus = Pair("APPROVED", allocationStatus.second)
                            }
                        }

                        val ent2 = noti.notifications[i].args
                        val match2 = ent2?.entityCategory == "NEW_VIRTUAL_CARD"

                        if (match2) {
                            val noti3 = noti.notifications[i].args
                            val state = noti3?.actionStatus ?: ""
                            if (state.equals("D")) {
                                allocationStatus =
                                    Pair(allocationStatus.first, "DECLINED")
                            }
                        }
                    }

                    // The pair is posted even when it is still ("", "").
                    vm.stringHelper.value = allocationStatus
                }
            }

            4 -> {
                println(response as JSONObject)
                viewModel.errorState.value = true
                // The reset action runs after errorState has been set.
                ReportDetailsFlagResetAction.instance.invoke()
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val castList = response as List<Nothing>
                val ctx = viewModel.sessionContext
                ctx.transactionCategory = castList
            }

            else -> {
                // Any index not listed above, such as 8 or -1, lands here and must receive
                // TransactionKeys. Only the android keys and showMap are kept.
                val transactionKeys = response as TransactionKeys
                val vm = viewModel
                val keys = transactionKeys.android
                val ctx = vm.sessionContext

                ctx.transactionKeys = keys
                ctx.showMap = transactionKeys.showMap
            }

        }
    }
}
