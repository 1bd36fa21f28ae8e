package app.dashboard.adapters

import android.view.View

/**
 * Kind 2: a tap on a row of the day list (MultiTypeRecyclerAdapter type 2) hands its day to the
 * adapter's item callback.
 */
class DateItemClickListener(
    private val adapter: MultiTypeRecyclerAdapter,
    private val day: Int,
    private val kind: Int,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        (adapter.extra as (Int) -> Any?).invoke(day)
    }
}
