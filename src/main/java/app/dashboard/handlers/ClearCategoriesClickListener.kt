/*
 * Click listener that clears a category selection; every action value leads to the same reset. The
 * reset hides the selected-categories row, sets checked to false on each map key and makes both
 * category lists redraw.
 */
package app.dashboard.handlers

import android.view.View
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding
import java.util.LinkedHashMap

class ClearCategoriesClickListener(
    layout: LayoutSelectTransactionCategoryBinding,
    map: LinkedHashMap<*, *>,
    action: Int
) :
    View.OnClickListener {
    private val layout = layout
    private val map = map
    private val action = action
    override fun onClick(v: View) {
        when (action) {
            0 -> clearCategories()
            else -> clearCategories()
        }
    }

    /** Unchecks every category in the map and hides the selected-categories row */
    private fun clearCategories() {
        layout.llSelectedCategories.visibility = View.GONE
        // Each key must be an ExpenseFilter or the cast throws; the map values are not read.
        for (entry in map.entries) {
            (entry.key as ExpenseFilter).checked = false
        }
        layout.rvExpenseTransactionCategory.adapter?.notifyDataSetChanged()
        layout.rvSelectedTxnCategory.adapter?.notifyDataSetChanged()
    }
}
