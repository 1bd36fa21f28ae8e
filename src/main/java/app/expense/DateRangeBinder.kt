/*
 * Wraps two unrelated callbacks in one (Any) -> Unit: each public constructor fixes a private type
 * tag, and invoke(Any) casts its argument by that tag. Mode 0 shows a chosen date range on a
 * filter screen's binding and copies the bounds onto the fragment, while mode 1 draws a rectangle
 * over composed content. The fields subject, start, end and owner mean different things in each
 * mode, so each branch casts them back before use.
 */
package app.expense

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding

internal class DateRangeBinder private constructor(
    private val type: Int,
    private val subject: Any,
    private val start: Long,
    private val end: Long,
    private val owner: Any
) : (Any) -> Unit {

    constructor(
        filter: ExpenseFilter,
        fragment: FilterFragment,
        start: Long,
        end: Long
    ) : this(0, filter, start, end, fragment)

    constructor(brush: Brush, topLeft: Long, size: Long, style: DrawStyle) : this(
        1,
        brush,
        topLeft,
        size,
        style
    )

    private fun invoke(binding: FragmentFilterBinding) {
        val filter = subject as ExpenseFilter
        binding.tvDateRange.text = filter.apiKey
        val fragment = owner as FilterFragment
        if (filter.apiKey == fragment.getString(R.string.date_range_custom)) {
            binding.llDate.visibility = View.VISIBLE
        }
        binding.startingDate.text = app.util.DateViewHelpers.formatFieldDate(
            fragment.requireContext(),
            start,
            "UTC"
        )
        binding.endingDate.text = app.util.DateViewHelpers.formatFieldDate(
            fragment.requireContext(),
            end,
            "UTC"
        )
        // The fragment receives the same start and end values that the two fields show, formatted
        // in the UTC zone.
        fragment.dateFrom = start
        fragment.dateTo = end
    }

    private fun invoke(context: ContentDrawScope) {
        with(context) {
            // Content is drawn first so the rectangle is painted on top of it.
            drawContent()
            // start and end pack the rectangle's top left and size, two floats each (x or width
            // in the high 32 bits).
            drawRect(subject as Brush, Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
                Size(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())), style = owner as DrawStyle)
        }
    }

    /**
     * An argument that does not match the instance's mode throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any) {
        when (type) {
            0 -> invoke(p1 as FragmentFilterBinding)
            else -> invoke(p1 as ContentDrawScope)
        }
    }
}
