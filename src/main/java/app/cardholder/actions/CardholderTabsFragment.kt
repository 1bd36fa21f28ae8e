/*
 * Sets up the host screen for the cardholder and virtual card tabs. It clears the session's
 * fromVirtualCardCount flag, builds the two tab titles, binds the view through an ActionHandler
 * and then gives the first tab an end margin.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dashboard.handlers.ActionHandler
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentAccountsHostBinding

/**
 * Hosts the cardholder and virtual card tabs.
 */
class CardholderTabsFragment :
    BaseViewModelFragment<CardholderViewModel, FragmentAccountsHostBinding>(
        CardholderViewModel::class.java
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is cleared each time the view is created.
        sessionContext.fromVirtualCardCount = false

        val tabTitles = arrayListOf(
            requireActivity().getString(R.string.cardholders_title),
            requireActivity().getString(R.string.virtual_card_title)
        )
        // The titles are passed in order: index 0 is cardholders and index 1 is virtual cards.
        withViewBinding(ActionHandler(this, 7, tabTitles))

        // Small end margin on the first tab.
        val childAt = (viewBinding as FragmentAccountsHostBinding).tabLayout.getChildAt(0)
        (childAt as ViewGroup).getChildAt(0).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 15, 0)
            // Changing the existing layout params takes effect only after a new layout pass is
            // requested. The 15 is raw pixels, because setMargins does not convert dp.
            requestLayout()
        }
    }
}
