/*
 * Adds one segment's answer to a shared list. Once the list is as long as the expected list, it
 * posts a comma-separated string of the display names of segments that got no values.
 */
package app.expense

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SegmentValueResponse

/** Per-segment result collector; posts the names of segments without values once all have answered. */
class SegmentResultCollector(
    val collected: MutableList<Pair<CustomSegments, SegmentValueResponse?>>,
    val segments: CustomSegments,
    val expected: List<CustomSegments>,
    val viewModel: AddExpenseViewModel,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kind 0 keeps the response. Any other kind records null, so a segment whose request
        // failed is reported as empty.
        if (kind == 0) {
            collected.add(Pair(segments, p1 as SegmentValueResponse?))
            // Completion is counted by size. With segments A, B and C expected, the post happens
            // on the third answer: if A failed and C returned totalRecords 0, it posts "A, C". An
            // extra answer from one segment would also count toward the total.
            if (collected.size == expected.size) {
                viewModel.emptySegmentNames.postValue(
                    collected
                        .filter { it.second == null || it.second?.totalRecords == 0 }
                        .joinToString(separator = ", ") { it.first.displayName.orEmpty() }
                )
            }
            return Unit
        }
        // The argument is ignored on this path, and only the segment is recorded.
        collected.add(Pair(segments, null as? SegmentValueResponse))
        if (collected.size == expected.size) {
            viewModel.emptySegmentNames.postValue(
                collected
                    .filter { it.second == null || it.second?.totalRecords == 0 }
                    .joinToString(separator = ", ") { it.first.displayName.orEmpty() }
            )
        }
        return Unit
    }
}
