/*
 * Handles the filter sheet's buttons: kind 0 applies the selection and any other kind only closes.
 * Apply takes the checked filter rows from fragment.allItems, passes them and the built query to
 * applyCallback, and then dismisses the parent bottom sheet.
 */
package app.cardholder.actions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterClickListener(
    private val fragment: VirtualCardFilterFragment,
    private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.activeFilters = ArrayList()
                val checked = ArrayList(fragment.allItems.filter { it.type == FilterItemAdapter.TYPE_FILTER_ROW && it.data?.isChecked == true })
                // Must be set before buildFilterQuery runs, because that method reads
                // activeFilters and nothing else.
                fragment.activeFilters = checked
                fragment.applyCallback(
                    checked,
                    fragment.buildFilterQuery())
                (fragment.parentFragment as BottomSheetDialogFragment).dismiss()
            }
            else -> (fragment.parentFragment as BottomSheetDialogFragment).dismiss()
        }
    }
}
