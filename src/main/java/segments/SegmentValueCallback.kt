package segments

import com.evravex.renlavex.data.SegmentValue

/** Called with the picked segment value and its position in the dropdown. */
typealias SegmentValueCallback = (SegmentValue, Int) -> Unit
