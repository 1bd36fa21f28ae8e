/*
 * Handles the filter screen's buttons: kind 0 resets all items to freshly built ones, kind 1 sends
 * the selection and query then closes, others just close.
 */
package app.cardholder.actions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragmentClickListener(val fragment: CardholderFilterFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    // Clearing first drops the old items before buildFilterItems runs.
                    filterItems.clear()
                    buildFilterItems()
                    updateFilterGroup()
                    updateApplyButton()
                    refreshFilterViews(updateFilter = false)
                    filterAdapter?.notifyDataSetChanged()
                }
            }
            // The parent fragment must be a BottomSheetDialogFragment, otherwise the cast throws.
            1 -> fragment.run {
                filterCallback(getSelectedFilters(), buildFilterQuery())
                (parentFragment as BottomSheetDialogFragment).dismiss()
            }
            else -> (fragment.parentFragment as BottomSheetDialogFragment).dismiss()
        }
    }
}
