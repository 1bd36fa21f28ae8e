/*
 * Builds the fragment for each expense tab, chosen by the tab's ordinal. Every call builds a
 * Bundle holding the tab under "EXP_TAB_NAME", but only the pending and tab fragments receive it.
 * Creating most pending tabs also writes the shared showAdminFilter flag, and ordinal 2 clears the
 * shared filter state, so these values reflect whichever tab was built last. Ordinals 1, 5 and 7
 * switch to ExpenseTabFragment when the company setting's mode is "EXPENSE_REPORT"; any ordinal
 * above 8 yields an empty Fragment.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.expense.ExpenseFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseTab

class ExpenseTabFactory(private val expenseFragment: ExpenseMgmtFragment) :
    (ExpenseTab) -> Fragment {
    override fun invoke(option: ExpenseTab): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("EXP_TAB_NAME", option)
        // Tabs are matched by their position in ExpenseTab
        return when (option.ordinal) {
            // Ordinals 0 and 6 get fresh fragments without any arguments.
            0 ->
                ExpenseFragment()

            // A missing setting response compares as not equal, so the pending fragment is used.
            1 ->
                if (expenseFragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                    ExpenseTabFragment().apply {
                        arguments = bundle
                    }
                } else {
                    // The admin filter follows the admin and write permissions of the selected company.
                    ExpensePendingTabFragment.showAdminFilter.value =
                        expenseFragment.sessionContext.isAdminInSelectedComp() && expenseFragment.sessionContext.isWritePermissionAllowed()
                    ExpensePendingTabFragment().apply {
                        arguments = bundle
                    }
                }

            2 -> {
                // Besides hiding the admin filter, this tab starts with an empty filter list,
                // dropping filters picked while another tab was built.
                ExpensePendingTabFragment.showAdminFilter.value = false
                ExpensePendingTabFragment.filterState.value = arrayListOf()
                ExpensePendingTabFragment().apply {
                    arguments = bundle
                }
            }

            // Ordinals 3 and 4 build the same pending fragment with the admin filter hidden; they
            // differ only by the tab stored in the bundle.
            3 -> {
                ExpensePendingTabFragment.showAdminFilter.value = false
                ExpensePendingTabFragment().apply {
                    arguments = bundle
                }
            }

            4 -> {
                ExpensePendingTabFragment.showAdminFilter.value = false
                ExpensePendingTabFragment().apply {
                    arguments = bundle
                }
            }

            5 ->
                if (expenseFragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                    ExpenseTabFragment().apply {
                        arguments = bundle
                    }
                } else {
                    ExpensePendingTabFragment.showAdminFilter.value = false
                    ExpensePendingTabFragment().apply {
                        arguments = bundle
                    }
                }

            6 ->
                ExpenseLibraryFragment()

            7 ->
                if (expenseFragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                    ExpenseTabFragment().apply {
                        arguments = bundle
                    }
                } else {
                    ExpensePendingTabFragment.showAdminFilter.value = false
                    ExpensePendingTabFragment().apply {
                        arguments = bundle
                    }
                }

            // Ordinal 8 always uses the tab fragment, whatever the mode setting says.
            8 ->
                ExpenseTabFragment().apply {
                    arguments = bundle
                }

            else -> Fragment()
        }
    }
}
