/*
 * Keeps a snapshot of filter checked flags in filterStates, keyed by ExpenseFilter with Boolean
 * values, and does one of four jobs picked by variant. Variant 0 copies the snapshot into a
 * caller's mutable map. Variants 1 and 2 restore the snapshot onto filters whose flag has drifted.
 * Any other variant refreshes the selected-filters list only if some flag has drifted, and every
 * path returns Unit.
 */
package app.renlavex.ui

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding

class FilterStateHandler(
    val filterStates: Map<*, *>,
    val variant: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                val newStates = p1 as MutableMap<Any?, Any?>
                for (entry in newStates.entries) {
                    // Keys missing from the snapshot, or stored as null, become false.
                    val state = filterStates[entry.key] as Boolean?
                    entry.setValue(state ?: false)
                }
            }
            1 -> {
                val diff = p1 as ContentBottomSheet
                // Drifted entries are gathered first and written in a second pass, so a filter
                // whose flag already matches is left untouched.
                val filterStates = LinkedHashMap<Any?, Any?>()
                for ((k, v) in this.filterStates) {
                    if ((k as ExpenseFilter).checked != v as Boolean) {
                        filterStates.put(k, v)
                    }
                }
                for ((k, v) in filterStates) {
                    (k as ExpenseFilter).checked = v as Boolean
                }
            }
            2 -> {
                val diff = p1 as ContentBottomSheet
                val filterStates = LinkedHashMap<Any?, Any?>()
                for ((k, v) in this.filterStates) {
                    if ((k as ExpenseFilter).checked != v as Boolean) {
                        filterStates.put(k, v)
                    }
                }
                for ((k, v) in filterStates) {
                    (k as ExpenseFilter).checked = v as Boolean
                }
            }
            else -> {
                val binding = p1 as FragmentFilterBinding
                if (!this.filterStates.isEmpty()) {
                    val iterator = this.filterStates.entries.iterator()
                    // The loop stops at the first filter whose flag differs from the snapshot; if
                    // none differ it returns without notifying the adapter.
                    do {
                        if (!iterator.hasNext()) {
                            return Unit
                        }
                        val entry = iterator.next()
                    } while ((entry.key as ExpenseFilter).checked == entry.value as Boolean)
                    val adapter = binding.rlSelectedFilters.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        return Unit
    }
}
