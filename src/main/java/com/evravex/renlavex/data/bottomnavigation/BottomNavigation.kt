/*
 * Builds the ordered list of bottom navigation tabs for the current session, picking labels, icons
 * and destination ids from the session's role and feature flags. The theme color is resolved once,
 * when the object is constructed, from the current resource cache. getTabList appends to the
 * navigationTabList field without clearing it first and returns that same list, so each call adds
 * a full set of entries to it.
 */
package com.evravex.renlavex.data.bottomnavigation

import android.content.Context
import com.renlavex.data.enums.UserTypes
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import app.callbacks3.ResourceCache
import app.callbacks3.ResourceKey

class BottomNavigation(val context: Context, val sessionContext: SessionContext) {
    /**
     * Resolved once at construction; the resolved value must be a Number, or the cast throws.
     */
    var bottomNavigationTheme: Int =
        (ResourceKey.BottomNavBgColor.resolve(ResourceCache.current) as Number).toInt()
    /**
     * Filled only by getTabList; callers receive this same mutable object.
     */
    var navigationTabList: MutableList<MenuItems> = mutableListOf()


    /**
     * Tabs appear in the order of the add calls. Example: a cardholder who is neither admin nor
     * manager and has expenses visible gets Home, Card, Expenses, Transactions, Menu.
     */
    fun getTabList(): List<MenuItems> {
        navigationTabList.add(
            MenuItems(
                context.getString(R.string.smc_action_bottom_navigation_home_txt),
                R.drawable.ic_home,
                if (sessionContext.userType == UserTypes.PA_or_DH) {
                    R.id.nav_home_manager_spender
                } else {
                    R.id.nav_home
                }
            )
        )
        // Either the admin flag or the manager flag sends the user to the else branch.
        if (!sessionContext.isAdminInSelectedComp && !sessionContext.isManagerInSelectedComp) {
            if (sessionContext.isCardholder) {
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_card_txt),
                        R.drawable.ic_cards_list_item,
                        R.id.nav_my_card
                    )
                )
            }

            if (sessionContext.isExpenseOptionVisible) {
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_expense_txt),
                        R.drawable.ic_expenses_list_item,
                        R.id.nav_expenses
                    )
                )
            }

            navigationTabList.add(
                MenuItems(
                    context.getString(R.string.smc_action_bottom_navigation_transaction_txt),
                    R.drawable.ic_transactions_list_item,
                    R.id.nav_transactions
                )
            )

            // The menu tab uses the raw destination id 2, not a generated resource id.
            navigationTabList.add(
                MenuItems(
                    context.getString(R.string.smc_action_bottom_navigation_menu_txt),
                    R.drawable.ic_menu_list_item,
                    2
                )
            )
        } else {

            // Admins and managers always get the card grid tab right after Home.
            navigationTabList.add(
                MenuItems(
                    context.getString(R.string.smc_action_bottom_navigation_cards_txt),
                    R.drawable.ic_cards_man,
                    R.id.nav_card_grid
                )
            )

            if (sessionContext.isExpenseOptionVisible) {
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_expense_txt),
                        R.drawable.ic_expenses_list_item,
                        R.id.nav_expenses
                    )
                )
            }

            // Only admins get their own card tab here; a manager who is not an admin does not.
            if (sessionContext.isAdminInSelectedComp) {
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_card_txt),
                        R.drawable.ic_cards_list_item,
                        R.id.nav_my_card
                    )
                )
            }

            // Example: an admin with expenses visible gets Home, Cards grid, Expenses, Card,
            // Companies; a manager who is not an admin gets Home, Cards grid, Expenses,
            // Transactions, Menu.
            if (sessionContext.isExpenseOptionVisible
                && sessionContext.isAdminInSelectedComp
            ) {
                // The companies tab takes destination id 2, the same value the menu tab uses.
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_companies_txt),
                        R.drawable.ic_company,
                        2
                    )
                )
            } else {
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_transaction_txt),
                        R.drawable.ic_transactions_list_item,
                        R.id.nav_transactions
                    )
                )
                navigationTabList.add(
                    MenuItems(
                        context.getString(R.string.smc_action_bottom_navigation_menu_txt),
                        R.drawable.ic_menu_list_item,
                        2
                    )
                )
            }
        }
        // Returns the field itself, so later changes to it are visible to the caller.
        return navigationTabList
    }
}
