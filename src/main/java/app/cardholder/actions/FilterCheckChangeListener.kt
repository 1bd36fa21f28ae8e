/*
 * Copies a user's checkbox toggle into the adapter's list item, passes that item to the adapter's
 * click handler, then reports whether any filter row is still checked.
 */
package app.cardholder.actions

import android.widget.CompoundButton

class FilterCheckChangeListener(
    private val adapter: FilterItemAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The isPressed check lets only taps through, so setting isChecked while binding a
        // recycled row does not fire the callbacks.
        if (button.isPressed) {
            adapter.virtualCardFilterList[position].data?.isChecked = isChecked
            adapter.onItemClick.invoke(adapter.virtualCardFilterList[position])
            val selected =
                adapter.virtualCardFilterList.filter { it.type == FilterItemAdapter.TYPE_FILTER_ROW && it.data?.isChecked == true }
            adapter.onHasSelectionChanged.invoke(selected.isNotEmpty())
        }
    }
}
