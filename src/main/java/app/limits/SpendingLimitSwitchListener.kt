/*
 * Reacts to one limit row's toggle by rewriting the row's fields. Off puts "0" in the amount; on
 * restores the saved amount and transaction count, or "-- --" when none is saved. It then asks the
 * holder to refresh the transaction field's visibility and apply the change.
 */
package app.limits

import android.widget.CompoundButton

import com.evravex.renlavex.databinding.LayoutSpendingLimitChangeRecyclerViewItemBinding

class SpendingLimitSwitchListener(
    fragment: LimitItemViewHolder,
    dataModel: SpendingLimitItem,
    position: Int
) : CompoundButton.OnCheckedChangeListener {
    private val fragment: LimitItemViewHolder
    private val position: Int
    private val dataModel: SpendingLimitItem

    init {
        this.fragment = fragment
        this.position = position
        this.dataModel = dataModel
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, value: Boolean) {
        val binding: LayoutSpendingLimitChangeRecyclerViewItemBinding =
            fragment.binding as LayoutSpendingLimitChangeRecyclerViewItemBinding
        if (!value) {
            binding.firstEditText.setText("0")
        } else {
            binding.firstEditText.setText(dataModel.previousAmount ?: "-- --")
            val transactions: String = dataModel.transactions ?: "-- --"
            binding.secondEditText.setText(transactions)
        }
        fragment.updateTransactionVisibility(dataModel)
        val isChecked = binding.toggleSwitch.isChecked
        // The switch's current state is passed, not the value argument of this callback.
        fragment.applyLimitChange(dataModel, position, isChecked)
    }
}
