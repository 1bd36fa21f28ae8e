package app.dashboard.actions

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.actions.PagerAdapterObserver as a0_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import app.tabs.TabLayoutPageChangeListener
import app.renlavex.ui.TabSelectionListener
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a TabLayout in step with a ViewPager2: one tab per adapter item, configured by the given
 * strategy.
 */
class TabLayoutMediator {
    @JvmField
    val tabLayout: Any?
    @JvmField
    val viewPager: Any?
    @JvmField
    var adapter: Any? = null
    @JvmField
    var attached: Boolean = false
    @JvmField
    var tabConfigurator: Any? = null

    constructor(tabLayout: TabLayout?, viewPager: ViewPager2?, tabConfigurator: TabConfigurationStrategy?) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        this.tabConfigurator = tabConfigurator
    }

    fun attach() {
        if (attached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        val viewPager = this.viewPager as ViewPager2
        adapter = viewPager.adapter
        if (adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        // Set only after the adapter check passes, so an attach that throws can be tried again.
        attached = true
        val tabLayout = this.tabLayout as TabLayout
        // Add our custom OnPageChangeCallback to the ViewPager
        val tabLayoutPageChangeListener = TabLayoutPageChangeListener(tabLayout)
        viewPager.registerOnPageChangeCallback(tabLayoutPageChangeListener)
        // Now we'll add a tab selected listener to set ViewPager's current item
        val onTabSelectedListener = TabSelectionListener(2, viewPager)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Now we'll observe the pager adapter and populate ourselves from it
        val adapterDataObserver = a0_2(2, this)
        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(adapterDataObserver)
        // Tabs are built here from the adapter's current item count, after the observer is
        // registered.
        populateTabs()
        // Now update the scroll position to match the ViewPager's current item
        tabLayout.setScrollPosition(
                viewPager.currentItem,
                0.0f,
                true,
                true)
    }

    fun populateTabs() {
        val tabLayout = this.tabLayout as TabLayout
        tabLayout.removeAllTabs()
        val adapter = this.adapter as RecyclerView.Adapter<*>?
        if (adapter != null) {
            val adapterCount = adapter.itemCount
            for (i in 0 until adapterCount) {
                val tab: Tab = tabLayout.newTab()
                (tabConfigurator as TabConfigurationStrategy).onConfigureTab(tab, i)
                tabLayout.addTab(tab, false)
            }
            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                val lastItem = tabLayout.tabCount - 1
                // Clamped to the last tab, so currentItem 5 with 3 tabs selects tab 2.
                val currItem = Math.min((viewPager as ViewPager2).currentItem, lastItem)
                if (currItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currItem), true)
                }
            }
        }
    }
}
