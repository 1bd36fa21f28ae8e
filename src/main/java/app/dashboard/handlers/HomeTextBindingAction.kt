/*
 * Sets the text of a bottom-sheet list row from that row's item. It looks up the item in the home
 * fragment's statementDateSelections and shows the date formatted in UTC when the date is
 * positive, and the item text otherwise. Both action types run the same logic.
 */
package app.dashboard.handlers

import com.github.nitrico.lastadapter.Holder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.evravex.renlavex.databinding.ViewTextBinding
import kotlin.jvm.internal.Lambda

class HomeTextBindingAction(
    val homeFragment: HomeFragment_New,
    val bottomSheet: ContentBottomSheet,
    val actionType: Int
) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    // Shows the item's statement date when one is known, else the item's own label.
    private fun showItemDate(binding: ViewTextBinding) {
        // A missing key, a null value or a stored 0 all end as 0L, and each of these shows the raw
        // item instead of a date.
        val orDefault: Long? = homeFragment.statementDateSelections.getOrDefault(binding.item, 0L)
        val statementDate: Long = orDefault ?: 0L
        val formattedDate =
            if (statementDate > 0L) app.util.DateViewHelpers.formatDate(
                bottomSheet.requireContext(),
                statementDate,
                "UTC"
            ) else binding.item
        binding.textview.text = formattedDate
    }

    /**
     * Identical to showItemDate; the separate method only follows the actionType split in invoke.
     */
    private fun showOtherItemDate(binding: ViewTextBinding) {
        val orDefault: Long? = homeFragment.statementDateSelections.getOrDefault(binding.item, 0L)
        val statementDate: Long = orDefault ?: 0L
        val formattedDate =
            if (statementDate > 0L) app.util.DateViewHelpers.formatDate(
                bottomSheet.requireContext(),
                statementDate,
                "UTC"
            ) else binding.item
        binding.textview.text = formattedDate
    }

    override fun invoke(p1: Any?) {
        when (actionType) {
            // p1 must be a Holder whose binding is a ViewTextBinding, otherwise the cast throws.
            0 -> showItemDate((p1 as Holder).binding as ViewTextBinding)
            else -> showOtherItemDate((p1 as Holder).binding as ViewTextBinding)
        }
    }
}
