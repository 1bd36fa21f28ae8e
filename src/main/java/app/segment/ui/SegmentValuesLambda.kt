/*
 * Refreshes the drop-down's option list and hands it to the adapter for filtering. Kind 0 rebuilds
 * the options from a fetched SegmentValueResponse, while any other kind reuses the options already
 * held. Both pass a fresh ArrayList copy with parentLambda and segmentKey, and nothing is filtered
 * when the adapter is null.
 */
package app.segment.ui

import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown
import com.evravex.renlavex.data.SegmentValue
import com.evravex.renlavex.data.SegmentValueResponse
import kotlin.jvm.internal.Lambda
import app.segment.ui.CodeType as DateTextWatcher

internal class SegmentValuesLambda(
    private val dropDown: SingleCustomSegmentDropDown,
    private val parentLambda: DateTextWatcher,
    private val segmentKey: String,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val response = arg as SegmentValueResponse?
                dropDown.options.clear()
                val options = dropDown.options
                // A null response yields no values, and inactive values are dropped; for example,
                // three values with one inactive leave two.
                val segmentValues = response?.segmentValues ?: emptyList()
                val activesOnly = segmentValues.filter { it.active }
                options.addAll(activesOnly)
                // Segments that are explicitly optional get a leading "None" choice
                if (dropDown.currentSegment?.mandatory == false) {
                    // None is inserted after the active filter, so its active = false does not
                    // remove it. A null currentSegment or mandatory flag adds no None.
                    options.add(0, SegmentValue("", "None", "", active = false, isNone = true))
                }
                val adapter = dropDown.adapter
                val optionList = options.toMutableList()
                adapter?.filter(ArrayList(optionList), parentLambda, segmentKey)
                return Unit
            }
            else -> {
                val adapter = dropDown.adapter
                val optionList = dropDown.options.toMutableList()
                adapter?.filter(ArrayList(optionList), parentLambda, segmentKey)
                return Unit
            }
        }
    }
}
