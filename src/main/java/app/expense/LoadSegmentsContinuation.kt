/*
 * Requests the values of each drop-down segment through the view model. It waits for each request
 * in turn, and the segments without values are reported through emptySegmentNames.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SegmentValueResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads the values of the drop-down segments one after another; posts an empty text
 * when there are no drop-down segments.
 */
suspend fun loadSegments(
    segments: ArrayList<CustomSegments>,
    model: AddExpenseViewModel,
) {
    coroutineScope {
        val collected = ArrayList<Pair<CustomSegments, SegmentValueResponse?>>()
        val allSegments = ArrayList<CustomSegments>()
        // Segments that are not drop-downs are dropped, so a list without any drop-downs takes the
        // empty path below.
        segments.filter { it.isDropDown }.forEach { query ->
            allSegments.add(query)
        }
        allSegments.forEach {
            // The immediate await means each getSegmentValues call finishes before the next one
            // starts. Both collectors share the collected list and the filtered segments.
            async {
                model.getSegmentValues(
                    it,
                    SegmentResultCollector(collected, it, allSegments, model, 0),
                    SegmentResultCollector(collected, it, allSegments, model, 1),
                )
            }.await()
        }
        // No collector ever runs when nothing was requested, so the empty result is posted here
        // instead.
        if (allSegments.isEmpty()) {
            model.emptySegmentNames.postValue("")
        }
    }
}
