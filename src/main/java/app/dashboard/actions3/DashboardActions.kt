/*
 * Groups many small callbacks into one Function1 class, with an index choosing the behaviour and
 * one shared instance per index held in the companion. invoke casts its argument to match the
 * index: it may dismiss a ContentBottomSheet, clear tryPopView on a BackAction_Dashboard, change
 * the dashboard's bottom navigation, swap image visibility or toggle an AppCompatButton. Most
 * branches use a hard cast, so a caller must pass the type its index expects or get a
 * ClassCastException.
 */
package app.dashboard.actions3

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

/**
 * The constructor is private, so only the companion's instances exist, and each index fixes which
 * branch invoke runs.
 */
class DashboardActions private constructor(private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            // Indices 0 to 4 and every index above 17 (here only 18) do the same thing: dismiss
            // the sheet passed in.
            0 -> (p1 as ContentBottomSheet).dismiss()
            1 -> (p1 as ContentBottomSheet).dismiss()
            2 -> (p1 as ContentBottomSheet).dismiss()
            3 -> (p1 as ContentBottomSheet).dismiss()
            4 -> (p1 as ContentBottomSheet).dismiss()
            5 -> {
                // Indices 5, 7 and 9 all just clear tryPopView on the back action they receive.
                val action = p1 as BackAction_Dashboard
                action.tryPopView = false
            }
            6 -> {
                val binding = p1 as ActivityDashboardNewBinding
                // Indices 6, 8 and 10 all select the transfers item by setting selectedItemId on
                // the bottom navigation.
                binding.bottomNavigationView.selectedItemId = R.id.navTransfers
            }
            7 -> {
                val action = p1 as BackAction_Dashboard
                action.tryPopView = false
            }
            8 -> {
                val binding = p1 as ActivityDashboardNewBinding
                binding.bottomNavigationView.selectedItemId = R.id.navTransfers
            }
            9 -> {
                val action = p1 as BackAction_Dashboard
                action.tryPopView = false
            }
            10 -> {
                val binding = p1 as ActivityDashboardNewBinding
                binding.bottomNavigationView.selectedItemId = R.id.navTransfers
            }
            11 -> {
                val binding = p1 as ActivityDashboardNewBinding
                // Indices 11 and 12 only mark the menu item at position 4 (the fifth entry) as
                // checked, without setting selectedItemId; getItem throws if the menu has fewer
                // than five items.
                with(binding.bottomNavigationView.menu.getItem(4)) {
                    isChecked = true
                }
            }
            12 -> {
                val binding = p1 as ActivityDashboardNewBinding
                binding.bottomNavigationView.menu.getItem(4).apply {
                    isChecked = true
                }
            }
            // A sheet is dismissed; a sheet button's customize hook (ContentBottomSheet) hands its button here, which has nothing to do (it threw).
            13 -> (p1 as? ContentBottomSheet)?.dismiss()
            14 -> {
                val binding = p1 as ActivityDashboardNewBinding
                // Both views are set, so the first image ends up visible whichever one was showing
                // before.
                binding.secondImageView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }
            15 -> {
                val button = p1 as AppCompatButton
                // Index 15 enables the button; indices 16 and 17 both disable it.
                button.isEnabled = true
            }
            16 -> {
                val button = p1 as AppCompatButton
                button.isEnabled = false
            }
            17 -> {
                val button = p1 as AppCompatButton
                button.isEnabled = false
            }
            else -> (p1 as ContentBottomSheet).dismiss()
        }
    }

    companion object {
        val ACTION_0 = DashboardActions(0)
        val ACTION_1 = DashboardActions(1)
        val ACTION_2 = DashboardActions(2)
        val ACTION_3 = DashboardActions(3)
        val ACTION_4 = DashboardActions(4)
        val ACTION_5 = DashboardActions(5)
        val ACTION_6 = DashboardActions(6)
        val ACTION_7 = DashboardActions(7)
        val ACTION_8 = DashboardActions(8)
        val ACTION_9 = DashboardActions(9)
        val ACTION_10 = DashboardActions(10)
        val ACTION_11 = DashboardActions(11)
        val ACTION_12 = DashboardActions(12)
        val ACTION_13 = DashboardActions(13)
        val ACTION_14 = DashboardActions(14)
        val ACTION_15 = DashboardActions(15)
        val ACTION_16 = DashboardActions(16)
        val ACTION_17 = DashboardActions(17)
        val ACTION_18 = DashboardActions(18)
        // The names its users know them by.
        val settingsAction get() = ACTION_5
        val virtualCardAction get() = ACTION_7
        val expenseAction get() = ACTION_9
        val FIRST_FLAG_BINDING get() = ACTION_6
        val SECOND_FLAG_BINDING get() = ACTION_8
        val THIRD_FLAG_BINDING get() = ACTION_10
        val expenseBinding get() = ACTION_11
        val settingsBinding get() = ACTION_12
        val DIMMED_BINDING get() = ACTION_14
        /**
         * These listener and sheet names map to indices 0 to 4, which all dismiss a sheet, so they
         * differ only in name.
         */
        val EXPENSE_SHEET_LISTENER get() = ACTION_0
        val LAYOUT_SHEET_LISTENER get() = ACTION_1
        val reportSheetStateListener get() = ACTION_2
        val SHEET_ITEM_CLICK get() = ACTION_3
        val EXPENSE_SHEET get() = ACTION_4
        val NO_OP get() = ACTION_13
        /**
         * A create-report long click enables the button, while cancel disables it, as ACTION_17
         * also does.
         */
        val createReportLongClickAction get() = ACTION_15
        val cancelLongClickAction get() = ACTION_16
    }
}
