package com.renlavex.ui.dashboard.notification

import app.renlavex.ui.PagerStateAdapter
import com.evravex.renlavex.databinding.FragmentNotificationNewBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Sets up the notifications screen: its two tabs (notifications and approvals) in the pager, their
 * titles and badges, and the pull to refresh.
 */
class BindingInitializer(private val fragment: NotificationFragment_New) : (FragmentNotificationNewBinding) -> Unit {

    override fun invoke(binding: FragmentNotificationNewBinding) {
        binding.viewPager.adapter = PagerStateAdapter(fragment, 3)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = fragment.titles?.getOrNull(position)
        }.attach()
        fragment.firstTabBadge = binding.tabLayout.getTabAt(0)
        fragment.secondTabBadge = binding.tabLayout.getTabAt(1)
        binding.actionButton.background = fragment.roundedBackground
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            NotificationFragment_New.notificationRefresh.value = true
        }
    }
}
