/*
 * A no-argument callback that ends the card form through onResult. Index 0 sends an empty string,
 * and any other index sends the updated text for Update or the created text otherwise.
 */
package app.cardflow

import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType

class OperationTextCallback(
    private val fragment: CreateVirtualCardFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.onResult("")
            else -> {
                val isUpdateFlow =
                    fragment.operationType.operationType == VirtualCardOperationType.Update.operationType
                val resultText =
                    if (isUpdateFlow) fragment.getString(R.string.str_account_updated) else fragment.getString(R.string.str_account_created)
                fragment.onResult(resultText)
            }
        }
    }
}
