/*
 * Builds the approval-step cards to display from dataList. getData inserts a requested card at the
 * front. It then walks the entries, hiding the one just before each approved, declined or expired
 * step and queueing extra cards to insert afterwards. Only entries with isShow set are returned.
 * Because dataList is edited in place, a second call starts from the list the first call left.
 */
package com.evravex.renlavex.data

import com.renlavex.data.model.ApprovalStepDetails

class ApprovalHistoryResponse {
    private val dataList = ArrayList<ApprovalStepDetails>()

    /**
     * Inserts a copy of the entry at index, using its sender name as both sender and approver and
     * taking the given status. The old entry moves one place down.
     */
    private fun addRequestedUserData(
        approveDataList: ArrayList<ApprovalStepDetails>,
        index: Int,
        stepStatus: String = NotificationStatus.REQUESTED.toString()
    ) {
        if (approveDataList.isNotEmpty()) {
            val firstRequestedData = ApprovalStepDetails().apply {
                senderFirstName = approveDataList[index].senderFirstName
                senderLastName = approveDataList[index].senderLastName
                approverFirstName = approveDataList[index].senderFirstName
                approverLastName = approveDataList[index].senderLastName
                actionDate = approveDataList[index].actionDate
                status = stepStatus
                isShow = true
            }
            approveDataList.add(index, firstRequestedData)
        }
    }

    fun getData(): ArrayList<ApprovalStepDetails> {
        // Add the first requested user data
        addRequestedUserData(dataList, 0)

        // Keep track of pairs (index, status) for adding extra data later
        val pendingCards = mutableListOf<Pair<Int, String>>()
        dataList.onEachIndexed { index, data ->
            // Show the current data
            data.isShow = true
            when {
                // Handle approved status
                data.status.equals("A", ignoreCase = true) -> {
                    dataList[index - 1].isShow = false
                }
                // Handle declined status
                data.status.equals("D", ignoreCase = true) -> {
                    dataList[index - 1].isShow = false
                    if (dataList.last() != data) {
                        // The offset counts cards queued earlier, since those insertions shift
                        // later positions. A decline at 2 queues 3, and an expiry at original 4
                        // then queues 4+1=5, so its card lands just before that expiry once the
                        // first card is in.
                        pendingCards.add(Pair(index + 1 + pendingCards.size, NotificationStatus.REQUESTED.toString()))
                    }
                }
                // Handle expired status
                data.status.equals("E", ignoreCase = true) -> {
                    dataList[index - 1].isShow = false
                    // The pair keeps the original expiry code even if the next lines relabel this
                    // entry as unknown.
                    pendingCards.add(Pair(index + pendingCards.size, data.status))
                    if (dataList.last().status.equals("E", ignoreCase = true)) {
                        dataList.last().status = NotificationStatus.UNKNOWN.toString()
                    }
                }
            }
        }
        // Inserting here, not inside onEachIndexed, avoids a ConcurrentModificationException from
        // changing the ArrayList while its iterator runs.
        pendingCards.forEach {
            addRequestedUserData(dataList, it.first, it.second)
        }
        // Return the filtered list of items to show
        return dataList.filterTo(ArrayList()) { it.isShow }
    }
}
