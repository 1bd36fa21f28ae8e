/*
 * Builds a new ContentBottomSheet for the given FilterFragment on each call, wrapping a
 * FilterFragmentAction whose second argument depends on type.
 */
package app.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.FilterFragment

class BottomSheetFactory(
    val creditLimit: FilterFragment,
    val type: Int
) : () -> ContentBottomSheet {
    /**
     * Type 0 passes 2 to FilterFragmentAction, and every other type, such as 1 or -1, falls to the
     * else branch and passes 7.
     */
    override fun invoke(): ContentBottomSheet = when (type) {
        0 -> {
            ContentBottomSheet(
                1, FilterFragmentAction(
                    creditLimit,
                    2
                )
            )
        }

        else -> {
            ContentBottomSheet(
                1, FilterFragmentAction(
                    creditLimit,
                    7
                )
            )
        }
    }
}
