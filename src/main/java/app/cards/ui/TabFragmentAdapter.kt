/*
 * Supplies ViewPager2 pages for one of three host fragments, chosen by branch: 0 for the
 * manage-cards host, 1 for the cardholder tabs, and any other value for the virtual card
 * transaction host. Each page is picked by comparing the title at that position with localized
 * string resources, so the titles must equal those strings exactly. A title that matches nothing
 * gives a plain empty Fragment.
 */
package app.cards.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cardholder.actions.CardholderTabsFragment
import app.cardholder.actions.VirtualCardFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment

class TabFragmentAdapter(
    val fragment: BaseViewModelFragment<*, *>,
    val titles: List<String>,
    val branch: Int
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        when (branch) {
            0 -> {
                    // getOrNull returns null for a position past the list, which matches no
                    // resource string and falls through to Fragment(). The following cast throws
                    // if the adapter was built with branch 0 around any other host type.
                    val title = titles.getOrNull(position) as String?
                    val host = fragment as ManageCardsHostFragment
                    // In this branch both card fragments receive true, whereas the cardholder
                    // branch below passes false to VirtualCardFragment.
                    val page: Fragment = if (title == host.getString(
                                        R.string.cards)) ManageCardFragment(true).also { each ->
                                val bundle = Bundle()
                                // The host's account is handed over through the arguments bundle
                                // under the key "account", and putSerializable requires it to be
                                // Serializable.
                                bundle.putSerializable("account", host.account)
                                each.arguments = bundle
                            } else if (title == host.getString(
                                        R.string.virtual_cards)) VirtualCardFragment(true, host.userIdToBeUsed) else Fragment()
                    return page
            }
            // The virtual cards page here gets the logged-in user's id, which becomes null when no
            // user is in the session.
            1 -> {
                val title = titles.getOrNull(position) as String?
                val host = fragment as CardholderTabsFragment
                return if (title == host.getString(
                                    R.string.cardholders)) CardholderFragment() else if (title == host.getString(
                                    R.string.virtual_cards)) VirtualCardFragment(false, host.sessionContext.loggedInUser?.id) else Fragment()
            }
            else -> {
                // Any branch value other than 0 or 1 lands here, so the fragment must be a
                // VirtualCardTransactionHostFragment or the cast throws.
                val title = titles.getOrNull(position) as String?
                val host = fragment as VirtualCardTransactionHostFragment
                // These are existing host-owned instances, not new ones.
                // viewTransactionFragment must be set before paging starts or the !!
                // throws.
                return if (title == host.getString(
                                    R.string.transactions_tab)) host.viewTransactionFragment!! else if (title == host.getString(
                                    R.string.category_breakdown_tab)) host.categoryBreakdownFragment else Fragment()
            }
        }
    }

    /**
     * Every branch returns titles.size, so the page count also covers titles that createFragment
     * turns into empty pages.
     */
    override fun getItemCount(): Int {
        when (branch) {
            0 -> {
                return titles.size
            }
            1 -> {
                return titles.size
            }
            else -> {
                return titles.size
            }
        }
    }
}
