/*
 * Keeps a TabLayout in step with a ViewPager2: onPageScrollStateChanged records the pager's scroll
 * state, that state decides whether onPageScrolled drags the indicator, and onPageSelected selects
 * the settled page's tab.
 */
package app.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Moves the tab indicator with the pager's scrolling and selects the tab of the page that settles. */
class TabLayoutPageChangeListener(val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only a drag moves the indicator; other states leave it to onPageSelected.
        if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            tabLayout.setScrollPosition(position, positionOffset, false, true)
        }
    }

    override fun onPageSelected(position: Int) {
        // Skips a tab that is already selected and any page past the tab count, where getTabAt
        // would give null.
        if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
            tabLayout.selectTab(tabLayout.getTabAt(position), true)
        }
    }
}
