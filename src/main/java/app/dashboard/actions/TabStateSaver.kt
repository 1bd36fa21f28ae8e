package app.dashboard.actions

import app.saver.SaverScope
import app.state.MutableIntHolder

/**
 * The list holds the index first and the offset second, so restoring must read it in that order.
 */
object TabStateSaver {
    // Saves the index and the scroll offset as a list of two ints.
    @JvmField
    val SAVER: SaverScope.(DropdownDisplayItem) -> Any = {
        val position = it.scrollPosition
        listOf(
                (position.tabLayout as MutableIntHolder).get(),
                (position.viewPager as MutableIntHolder).get()
        )
    }
}
