package breakdown

import android.graphics.Color
import com.evravex.renlavex.data.CategorySummary

/**
 * One category of the spending breakdown: its name (label), amount text (valueText), colour and
 * value (its share of the chart). Built from a summary, or plain (the "No Spending" entry).
 */
class CategoryItem(val summary: CategorySummary?) {
    constructor(kind: Int) : this(null)

    @JvmField var name: String = summary?.categoryDisplayName ?: summary?.categoryName ?: ""
    @JvmField var amount: String = ""
    @JvmField var color: Int = try {
        Color.parseColor(summary?.colorCode ?: "#c9c6c6")
    } catch (e: IllegalArgumentException) {
        Color.GRAY
    }
    var value: Float = summary?.amountSpent ?: 0f

    var label: String
        get() = name
        set(value) { name = value }

    var valueText: String
        get() = amount
        set(value) { amount = value }
}
