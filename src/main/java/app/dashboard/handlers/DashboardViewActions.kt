/*
 * Groups many small dashboard UI steps into one function type. Each instance has a fixed
 * caseIndex, and invoke casts its untyped input to the type that case expects, then either changes
 * views on it or reads a value from it. The companion creates one shared instance for each index
 * from 0 to 29 and adds alias getters for some of them. Callers pass these objects as callbacks
 * instead of building new ones.
 */
package app.dashboard.handlers

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.callbacks.MultiCallback
import app.callbacks3.ResourceCache
import app.phone.UserAgent
import com.renlavex.clearspendviews.RenlaVexCheckBox
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.evravex.renlavex.databinding.FragmentPADHDashboardBinding
import com.evravex.renlavex.databinding.FragmentRecentTransactionBinding
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import com.evravex.renlavex.databinding.TransactionFilterBinding
import app.dashboard.handlers.TransactionTab as ValueHolder

class DashboardViewActions(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The input must match the branch. A null or differently typed input throws at the cast,
     * except in branch 23, which only tests the type. Branches 3, 6, 9 and 27 return the held
     * value, 10, 23 and 28 return a Boolean, and 22 returns a String.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // Turns pull-to-refresh off but still attaches a MultiCallback, built from 15 and this
        // binding, as the refresh listener.
        0 -> (input as FragmentHomeNewCollapsingBinding).run {
            UserAgent.userAgent
            swipeRefreshLayout.isEnabled = false
            swipeRefreshLayout.setOnRefreshListener(MultiCallback(15, this))
        }
        // Branches 1 and 5 are identical: both color the tab indicator with
        // ResourceCache.getActionButtonColor().
        1 -> (input as FragmentHomeNewCollapsingBinding).run {
            ResourceCache.cache
            tabLayout.setSelectedTabIndicatorColor(ResourceCache.getActionButtonColor())
        }
        // Branches 2, 7, 11, 12, 13 and 14 all dismiss the given sheet and do nothing else.
        2 -> (input as ContentBottomSheet).dismiss()
        3 -> (input as ObserverWrapper).value
        4 -> (input as FragmentHomeNewCollapsingBinding).run {
            contentLayout.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
        }
        5 -> (input as FragmentHomeNewCollapsingBinding).run {
            ResourceCache.cache
            tabLayout.setSelectedTabIndicatorColor(ResourceCache.getActionButtonColor())
        }
        6 -> (input as ObserverWrapper).value
        7 -> (input as ContentBottomSheet).dismiss()
        8 -> (input as FragmentPADHDashboardBinding).run {
            companyandcontrolaccountview.visibility = View.VISIBLE
        }
        9 -> (input as CardDetailsNumberAdapter).value
        // This is an exact, case-sensitive comparison, so "corporation" or a null accountType
        // gives false. Branch 28 runs the same test.
        10 -> (input as AccountResponse).accountType == "Corporation"
        11 -> (input as ContentBottomSheet).dismiss()
        12 -> (input as ContentBottomSheet).dismiss()
        13 -> (input as ContentBottomSheet).dismiss()
        14 -> (input as ContentBottomSheet).dismiss()
        15 -> (input as FragmentRecentTransactionBinding).run {
            recyclerViewTwo.visibility = View.GONE
            linearLayoutTwo.visibility = View.VISIBLE
        }
        // Branches 16 and 21 are opposites on the highlight block. Branch 16 shows topContainer
        // and hides bottomContainer. Branch 21 hides topContainer, shows bottomContainer and also
        // hides paymentInfo.
        16 -> (input as FragmentSummaryViewAllTransactionsBinding).highlight.run {
            topContainer.visibility = View.VISIBLE
            bottomContainer.visibility = View.GONE
        }
        // Branches 17 to 20 toggle labelText and valueText separately. Only 17 touches the
        // divider, and 18 does not show it again.
        17 -> (input as FragmentSummaryViewAllTransactionsBinding).run {
            labelText.visibility = View.GONE
            divider.visibility = View.GONE
        }
        18 -> (input as FragmentSummaryViewAllTransactionsBinding).run {
            labelText.visibility = View.VISIBLE
        }
        19 -> (input as FragmentSummaryViewAllTransactionsBinding).run {
            valueText.visibility = View.GONE
        }
        20 -> (input as FragmentSummaryViewAllTransactionsBinding).run {
            valueText.visibility = View.VISIBLE
        }
        21 -> (input as FragmentSummaryViewAllTransactionsBinding).run {
            paymentInfo.visibility = View.GONE
            highlight.topContainer.visibility = View.GONE
            highlight.bottomContainer.visibility = View.VISIBLE
        }
        // Removes every comma, so "1,234,567.89" becomes "1234567.89". All other characters stay.
        22 -> (input as String).replace(",", "")
        // This is only a type test, so it never throws: null or any other type gives false.
        23 -> input is RenlaVexCheckBox
        24 -> (input as AppCompatButton).run {
            // Sets the top and bottom margins to 20dp in pixels and writes the start and end
            // margins back unchanged. Assigning layoutParams again makes the view lay itself out
            // with the new margins. The cast throws if the button's params are not
            // MarginLayoutParams.
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = app.util.ScreenHelpers.dpToPx(20.0f)
            val bottomMargin = app.util.ScreenHelpers.dpToPx(20.0f)
            val marginStart = layoutParams.marginStart
            val marginEnd = layoutParams.marginEnd
            layoutParams.marginStart = marginStart
            layoutParams.topMargin = topMargin
            layoutParams.marginEnd = marginEnd
            layoutParams.bottomMargin = bottomMargin
            this.layoutParams = layoutParams
        }
        // Branches 25 and 26 both redraw every row of rlSelectedFilters. TransactionFilterHandler
        // uses 25 after the filter state changes.
        25 -> {
            (input as TransactionFilterBinding).rlSelectedFilters.adapter?.notifyDataSetChanged()
            Unit
        }
        26 -> {
            (input as TransactionFilterBinding).rlSelectedFilters.adapter?.notifyDataSetChanged()
            Unit
        }
        27 -> (input as ValueHolder).value
        28 -> (input as AccountResponse).accountType == "Corporation"
        else -> Unit
    }

    /**
     * Each instance is created once with the companion and shared by every caller. Index 29 has no
     * branch, so it falls to else and returns Unit.
     */
    companion object {
        val disableRefresh = DashboardViewActions(0)
        val tabIndicatorColor = DashboardViewActions(1)
        val dismissSheet = DashboardViewActions(2)
        val extractValue = DashboardViewActions(3)
        val showTabsAndIndicator = DashboardViewActions(4)
        val applyTabIndicatorColor = DashboardViewActions(5)
        val readFieldValue = DashboardViewActions(6)
        val closeBottomSheet = DashboardViewActions(7)
        val showCompanyAccountView = DashboardViewActions(8)
        val readTypedValue = DashboardViewActions(9)
        val isCorporationAccount = DashboardViewActions(10)
        val closeSheetAfterAction = DashboardViewActions(11)
        val dismissBottomSheet = DashboardViewActions(12)
        val dismissBottomSheetAlt = DashboardViewActions(13)
        val dismissBottomSheetThird = DashboardViewActions(14)
        val showRecentTransactions = DashboardViewActions(15)
        val showHighlightsView = DashboardViewActions(16)
        val hideSummaryViews = DashboardViewActions(17)
        val showSummaryViews = DashboardViewActions(18)
        val hideHighlightView = DashboardViewActions(19)
        val showHighlightView = DashboardViewActions(20)
        val toggleHighlightLayout = DashboardViewActions(21)
        val stripCommas = DashboardViewActions(22)
        val isRenlaVexCheckBox = DashboardViewActions(23)
        val applyMarginsToButton = DashboardViewActions(24)
        val refreshFilterAdapter = DashboardViewActions(25)
        val refreshFilterAdapterAlt = DashboardViewActions(26)
        val readZValue = DashboardViewActions(27)
        val isCorporationAccountAlt = DashboardViewActions(28)
        val emptyAction = DashboardViewActions(29)

        // The names other screens use for these instances.
        val updateHeader get() = applyTabIndicatorColor
        /**
         * Each alias getter returns one of the existing instances above rather than building a new
         * one, so an alias and its target are the same object.
         */
        val TAB_BINDING_UPDATE get() = showTabsAndIndicator
        val TAB_LABEL_RESOLVER get() = extractValue
        val readTransactionTabValue get() = readZValue
        val TAB_RESELECTED get() = readTypedValue
        val ACCOUNTS_LOADED get() = showCompanyAccountView
        val SHEET_STATE_LISTENER get() = dismissSheet
        val DISMISS_ACTION get() = closeBottomSheet
        val dismissBottomSheetOne get() = dismissBottomSheet
        val dismissBottomSheetTwo get() = dismissBottomSheetAlt
    }
}
