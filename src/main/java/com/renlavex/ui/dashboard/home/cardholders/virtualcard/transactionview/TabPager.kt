package com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The pages of a tab pager hosted by [host]: one a title, given later by assignVpListener. */
class TabPagerAdapter(host: Fragment, private val titles: List<String>) : FragmentStateAdapter(host) {
    var pages: List<Fragment?> = emptyList()
    override fun getItemCount(): Int = titles.size
    override fun createFragment(position: Int): Fragment = pages.getOrNull(position) ?: Fragment()
}

/** Hosts [viewPager]'s pages in [host], one tab a title, tabs and pages following each other. */
fun TabLayout.assignVpHost(host: Fragment, viewPager: ViewPager2, titles: List<String>) {
    viewPager.adapter = TabPagerAdapter(host, titles)
    TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.attach()
}

/** Gives [viewPager] its pages ([fragments], in the tabs' order) and [listener] its page changes. */
fun TabLayout.assignVpListener(viewPager: ViewPager2, listener: ViewPager2.OnPageChangeCallback?, fragments: MutableList<out Fragment?>) {
    (viewPager.adapter as? TabPagerAdapter)?.let {
        it.pages = fragments
        it.notifyDataSetChanged()
    }
    listener?.let { viewPager.registerOnPageChangeCallback(it) }
}
