/*
 * Responds to a click on a dropdown row. In single-select mode it stores the chosen item as the
 * adapter's selection, refreshes the list and dismisses the popup. Otherwise it toggles the key's
 * expanded state, refreshes and re-shows the popup.
 */
package app.renlavex.ui

import android.view.View
import kotlin.Pair
import collections.ListUtils

class DropdownItemClickListener(
    private val singleSelect: Boolean,
    private val adapter: SpinnerDropdownAdapter,
    private val grouped: Boolean,
    private val key: Pair<String, String>
) : View.OnClickListener {
  override fun onClick(view: View?) {
    if (singleSelect) {
      val item: DropdownDisplayItem? =
          if (grouped) {
            // An absent group key yields a null selection.
            adapter.groupedItems.get(key)?.let { ListUtils.firstElement(it) }
          } else {
            // A fresh item with a null value matches existing items through subtitle-based
            // equality.
            DropdownDisplayItem.create(key.first, key.second)
          }
      adapter.selection.value = item
      adapter.notifyDataSetChanged()
      adapter.popupWindow?.dismiss()
    } else {
      // The adapter's own set is mutated, so the refresh below reflects the toggle.
      val expandedKeys: MutableSet<Pair<String, String>> = adapter.expandedKeys
      if (expandedKeys.contains(key)) {
        expandedKeys.remove(key)
      } else {
        expandedKeys.add(key)
      }
      adapter.notifyDataSetChanged()
      adapter.popupWindow?.show()
    }
  }
}
