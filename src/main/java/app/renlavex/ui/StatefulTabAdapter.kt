package app.renlavex.ui

import adapters.AdapterConfig
import app.dashboard.callbacks.DispatchingHandler
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass

/**
 * Shows a chosen set of keys (the values of [keyClass]) as the tabs and pages of a TabLayout and a
 * ViewPager2, as its [AdapterConfig] says; the config's action hears of every tab event.
 */
class StatefulTabAdapter(val keyClass: KClass<*>) {
    lateinit var adapterConfig: AdapterConfig
    var selectedKeys: List<Any?> = emptyList()
    /** The key of the tab that is selected. */
    var selectedItem: Any? = null
    var selectedTab: Any? = null
    private var pager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    /** The pager's view must lie in a fragment's or an activity's view. */
    fun attach(fragmentManager: FragmentManager, viewPager: ViewPager2, tabs: TabLayout, config: AdapterConfig) {
        adapterConfig = config
        pager = viewPager
        tabLayout = tabs
        viewPager.adapter = PagerStateAdapter(fragmentManager, this, viewPager.findViewTreeLifecycleOwner()!!.lifecycle)
        TabLayoutMediator(tabs, viewPager, DispatchingHandler(this, 2, config)).attach()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedItem = selectedKeys.getOrNull(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.addOnTabSelectedListener(TabSelectionListener(0, this))
    }

    fun setup(fragmentManager: FragmentManager, viewPager: ViewPager2, tabs: TabLayout, config: AdapterConfig) =
        attach(fragmentManager, viewPager, tabs, config)

    /** Shows these keys, in this order; the selected key stays selected while it is shown. */
    fun setSelected(keys: Iterable<Any?>) {
        val previous = selectedItem
        // Only a tab that was selected is told the tabs change (the first set has none).
        if (previous != null) adapterConfig.action(null, previous, AppIdentity.BeforeTabsChanged)
        selectedKeys = keys.toList()
        pager?.adapter?.notifyDataSetChanged()
        val index = selectedKeys.indexOf(previous).takeIf { it >= 0 } ?: DEFAULT_INDEX
        selectedItem = selectedKeys.getOrNull(index)
        if (index < (tabLayout?.tabCount ?: 0)) tabLayout?.getTabAt(index)?.select()
        adapterConfig.action(null, selectedItem, AppIdentity.AfterTabsChanged)
    }

    /** The keys that are shown, in tab order. */
    fun items(): List<Any?> = selectedKeys

    fun applyStateChanges(keys: Iterable<Any?>, notify: Boolean) = setSelected(keys)

    /** Shows the keys whose state is kept (see setSelected). */
    fun applyStateChanges(states: Map<*, *>, notify: Boolean) = setSelected(states.keys)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
