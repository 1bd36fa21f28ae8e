package breakdown

import com.evravex.renlavex.data.CategorySummary
import com.renlavex.clearspendviews.breakdowncharts.CategoryBreakdownView

/**
 * The breakdown's item steps: kind 0 binds a summary to its item (name, value, colour), kind 1
 * gives an item's amount text in the view's currency.
 */
class ItemMapper(private val view: CategoryBreakdownView, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val summary = p1 as CategorySummary
            (p2 as CategoryItem).apply {
                label = summary.categoryDisplayName ?: summary.categoryName ?: ""
                value = summary.amountSpent
            }
            Unit
        }
        else -> view.uiUtils.formattedCurrencyFromDouble((p2 as CategorySummary).amountSpent)
    }
}
