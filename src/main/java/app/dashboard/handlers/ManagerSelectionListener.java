/*
 * Resets the cardholder list state when a ViewPager2 page other than the user's default page is
 * selected.
 */
package app.dashboard.handlers;

import app.cardholder.actions.CardholderFilterFragment;
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment;
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment;

public final class ManagerSelectionListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final PA_DH_DashboardFragment fragment;

    public ManagerSelectionListener(PA_DH_DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Moving away from the user's default tab resets the cardholder list state.
        if (position != (!this.fragment.getSessionContext().isManagerInSelectedComp() ? 1 : 0)) {
            // Default page is 0 when isManagerInSelectedComp() is true, else 1; example: with it
            // false, selecting page 0 runs the reset and selecting page 1 does not.
            CardholderFragment.skipReload = true;
            // Each step fetches the cardholder fragment again and checks for null, so a missing
            // fragment or list skips only that step.
            if (this.fragment.getCardholderFragment() != null) {
                CardholderFilterFragment cardholderFilterFragment = this.fragment.getCardholderFragment().getListState();
                if (cardholderFilterFragment != null) {
                    if (cardholderFilterFragment.getFilterItems() != null) {
                        cardholderFilterFragment.getFilterItems().clear();
                    }
                }
            }
            if (!(this.fragment.getCardholderFragment() == null || this.fragment.getCardholderFragment().getCardholders() == null)) {
                this.fragment.getCardholderFragment().getCardholders().clear();
            }
            if (this.fragment.getCardholderFragment() != null) {
                // The empty query completes the reset along with the cleared filter items and
                // cardholders.
                this.fragment.getCardholderFragment().setSearchQuery("");
            }
        }
    }
}
