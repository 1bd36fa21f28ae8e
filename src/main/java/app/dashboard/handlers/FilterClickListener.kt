/*
 * Click listener for the transaction filter screen. Action 0 opens the category bottom sheet under
 * the tag "selectCategories", action 1 publishes the fragment's filters and closes the dialog, and
 * any other action closes it without publishing.
 */
package app.dashboard.handlers

import android.view.View
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.evravex.renlavex.base.BaseViewModelFragment

class FilterClickListener(
    private val fragment: TransactionFilterFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.bottomSheet.value.showFromFragment(fragment, "selectCategories")
            1 -> {
                // The shared list is set before publishFilterString is called; a null dialog is
                // skipped.
                BaseViewModelFragment.selectedFilterList.value = fragment.expenseFilters
                TransactionFilterFragment.Companion.publishFilterString()

                fragment.bottomSheetDialog?.dismiss()
            }
            else -> {
                fragment.bottomSheetDialog?.dismiss()
            }
        }
    }
}
