/*
 * Sets up the transaction tab view when it binds. It first resets the pending-account-selection
 * flags on both `GarbeLiaViewFragment` and `HomeFragment_New` to false. It then colours the tab
 * indicator from the cached action button colour. Finally it attaches a non-swipeable tab adapter
 * that shows the All Transactions and Breakdown tabs.
 */
package com.renlavex.ui.dashboard.home

import adapters.AdapterConfig
import app.ui.cardflow.MultiCaseLambda as TabSelectCallback
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.evravex.renlavex.databinding.FragmentTransactionTabBinding
import app.dashboard.handlers.DashboardViewActions
import app.dashboard.handlers.TransactionTab
import handlers.TransactionTabAction
import handlers.TransactionTabCallback
import app.dashboard.handlers.TransactionTabFragment
import app.renlavex.ui.StatefulTabAdapter
import app.callbacks3.ResourceCache

class TransactionTabBindingInitializer(private val fragment: TransactionTabFragment)
    : (FragmentTransactionTabBinding) -> Unit {
        override fun invoke(binding: FragmentTransactionTabBinding) {
            // Both flags are reset to false, one per fragment, each time this view binds.
            GarbeLiaViewFragment.pendingAccountSelection.value = false
            HomeFragment_New.pendingAccountSelection.value = false
            binding.tabLayout.setSelectedTabIndicatorColor(ResourceCache.getActionButtonColor())
            // Swiping is disabled, so tab changes come only from the tab layout or code.
            binding.tabPager.setUserInputEnabled(false)
            // `ViewPager2` keeps one page on each side of the current one alive, so with two tabs
            // both pages stay created.
            binding.tabPager.setOffscreenPageLimit(1)
            val tabAdapter = StatefulTabAdapter(TransactionTab::class)
            tabAdapter.attach(
                fragment.childFragmentManager,
                binding.tabPager,
                binding.tabLayout,
                AdapterConfig(10).apply {
                    name = DashboardViewActions.readTransactionTabValue
                    onSelectAction = TabSelectCallback(7, fragment)
                    onAttachAction = TransactionTabCallback(fragment, 0)
                    onSelectAction2 = TransactionTabAction.INSTANCE
                })
            // Only these two tabs are shown, in this order.
            tabAdapter.setSelected(listOf(TransactionTab.All_Transactions, TransactionTab.Breakdown))
        }
    }
