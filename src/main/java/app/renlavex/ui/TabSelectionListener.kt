/*
 * Relays TabLayout events according to kind. Kind 0 forwards every select, unselect and reselect
 * to the StatefulTabAdapter's configured action, along with its current selectedItem and an
 * AppIdentity value naming the event. Kind 1 moves a ViewPager, and any other kind a ViewPager2,
 * to the chosen tab's position, and does so on selection only.
 */
package app.renlavex.ui

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    val kind: Int,
    val target: Any?,
) : TabLayout.OnTabSelectedListener {
    /**
     * Reselect and unselect are ignored for every kind but 0.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                (target as StatefulTabAdapter).adapterConfig.action.invoke(
                    tab,
                    (target as StatefulTabAdapter).selectedItem,
                    AppIdentity.OnTabReselected,
                )
            }
            else -> {}
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                (target as StatefulTabAdapter).adapterConfig.action.invoke(tab,
                    (target as StatefulTabAdapter).selectedItem,
                    AppIdentity.OnTabSelected)
            }
            1 -> {
                // The tab is asserted non-null, so a null tab throws here; its position is the
                // page index, so tab 2 shows page 2.
                val position = tab!!.position
                (target as ViewPager).currentItem = position
            }
            else -> {
                val position = tab!!.position
                (target as ViewPager2).setCurrentItem(position)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                (target as StatefulTabAdapter).adapterConfig.action.invoke(tab,
                    (target as StatefulTabAdapter).selectedItem,
                    AppIdentity.OnTabUnselected)
            }
            else -> {}
        }
    }

    private fun dismissTab(tab: TabLayout.Tab?) {}
    private fun resetTab(tab: TabLayout.Tab?) {}
    private fun refreshTab(tab: TabLayout.Tab?) {}
    private fun syncTab(tab: TabLayout.Tab?) {}
}
