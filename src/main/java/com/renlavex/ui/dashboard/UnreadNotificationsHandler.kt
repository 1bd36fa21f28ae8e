/*
 * When the signal is true, dismisses notification 0, stores the current overlay value as the view
 * model's page, and requests expense data for each unread virtual-card notification with action
 * status A.
 */
package com.renlavex.ui.dashboard

class UnreadNotificationsHandler(
    private val activity: DashboardActivity_New
) : (Boolean?) -> Unit {
    override fun invoke(showCardAssignment: Boolean?) {
        // A null value throws here, because the !! assertion requires true or false.
        if (showCardAssignment!!) {
            with(activity) {
                dismissNotification(0)
                viewModel.currentPage = DashboardActivity_New.overlayVisibleLiveData.value

                val notifies = sessionContext.virtualCardUnreadNotificationList
                val activeCards = notifies.filter { (it.args?.actionStatus ?: "") == "A" }

                // The last request is flagged so the view model knows the batch is complete
                activeCards.forEachIndexed { index, data ->
                    viewModel.fetchExpenseData(data.id, index == activeCards.size - 1)
                }
            }
        }
    }
}
