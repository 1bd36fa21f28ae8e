package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.expense.ExpenseMgmtLambda
import app.expense.ExpenseTab
import app.expense.FilterPredicates
import app.ui.cardflow.MultiCaseLambda
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The Expenses tab of the dashboard: one page for each ExpenseTab that ExpenseTabOptions gives the
 * user, built by ExpenseTabFactory. The companion holds the state that the pages and the expense
 * screens share.
 */
class ExpenseMgmtFragment : BaseViewModelFragment<ExpenseMgmtViewModel, FragmentExpenseMgmtBinding>() {
    var tabs: List<ExpenseTab> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { isMyExpenses = it.getBoolean("IS_MY_EXPENSES") }
        withViewBinding(ExpenseBindingInitializer(this))
        tabs = ExpenseTabOptions(this).invoke().toList()
        val factory = ExpenseTabFactory(this)
        val binding = viewBinding
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = factory(tabs[position])
        }
        val tabBinder = MultiCaseLambda(13, this)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.setId(FilterPredicates.dismissSheetAction(tabs[position]) as Int)
            tabBinder(tab, position, tabs[position])
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                statusFilter.value = tabs[position]
            }
        })
        FilterPredicates.declineSheetAction(binding)
        isLoading.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseMgmtLambda(this, 0)))
        isRefreshing.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseMgmtLambda(this, 1)))
        searchQuery.observe(viewLifecycleOwner, LiveDataObserver(8, ExpenseMgmtLambda(this, 2)))
        errorMessage.observe(viewLifecycleOwner) {
            if (it == true) showMessage(getString(R.string.error_something_went_wrong), true)
        }
    }

    /** Shows a message when the action it tells of has finished (result true). */
    fun showMessage(message: String, result: Boolean?) {
        if (result == true && context != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** True when the screen shows the user's own expenses (the "my expenses" view). */
        @JvmStatic
        var isMyExpenses: Boolean? = null

        /** Tab badges: the cardholder's pending count and the approver's pending count. */
        @JvmStatic
        val pendingCount = MutableLiveData<Any?>()
        @JvmStatic
        val pendingPaCount = MutableLiveData<Int?>()

        /** A message for the user; the pages reload when it changes. */
        @JvmStatic
        val searchQuery = MutableLiveData<String?>()
        @JvmStatic
        val successMessage = MutableLiveData<Boolean?>()
        @JvmStatic
        val reloadExpenses = MutableLiveData<Boolean?>()
        @JvmStatic
        val errorMessage = MutableLiveData<Boolean?>()
        @JvmStatic
        val totalCount = MutableLiveData<Boolean?>()
        @JvmStatic
        val approvedCount = MutableLiveData<Boolean?>()
        @JvmStatic
        val selectedFilter = MutableLiveData<Int?>()
        @JvmStatic
        val statusMessage = MutableLiveData<String?>()
        @JvmStatic
        val showProgress = MutableLiveData<Boolean?>()
        @JvmStatic
        val exportState = MutableLiveData<Int?>()

        /** The selected tab. */
        @JvmStatic
        val statusFilter = MutableLiveData<ExpenseTab?>()
        @JvmStatic
        val isLoading = MutableLiveData<Boolean?>()
        @JvmStatic
        val isRefreshing = MutableLiveData<Boolean?>()
        @JvmStatic
        val refreshTrigger = MutableLiveData<Boolean?>()
    }
}
