/*
 * Forwards a switch toggle to the hosting context, which is cast to ManageCardDialogCallback and
 * invoked with the new checked state and the item's type name. Nothing is sent when the item is
 * flagged lost or stolen. Both branch values run the same code.
 */
package app.cards.ui

import android.widget.CompoundButton
import app.limits.LimitItemViewHolder

class CheckedChangeListener(val dataModel: ManageCardItem, val host: LimitItemViewHolder, val branch: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, isChecked: Boolean) {
        when (branch) {
            0 -> {
                val checked = isChecked
                val dataModel: ManageCardItem = dataModel
                val host: LimitItemViewHolder = host
                // The cast throws if the holder's context does not implement
                // ManageCardDialogCallback, and a null item type is sent as an empty name.
                if (!dataModel.isLostStolen) (host.context as ManageCardDialogCallback).invoke(
                    checked,
                    dataModel.manageCardItemType?.name ?: "")
                Unit
            }
            else -> {
                val checked = isChecked
                val dataModel: ManageCardItem = dataModel
                val host: LimitItemViewHolder = host
                if (!dataModel.isLostStolen) (host.context as ManageCardDialogCallback).invoke(
                    checked,
                    dataModel.manageCardItemType?.name ?: "")
                Unit
            }
        }
    }
}
