/*
 * Moves the card control rules pager one page forward per tap, and does nothing on the last page.
 */
package app.dashboard.callbacks2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;

public final class NextPageClickListener implements View.OnClickListener {
    public final ActivateCardControlRuleFragment fragment;

    public NextPageClickListener(ActivateCardControlRuleFragment activateCardControlRuleFragment) {
        this.fragment = activateCardControlRuleFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivateCardControlRuleFragment activateCardControlRuleFragment = this.fragment;
        // e.g. with 3 pages, taps move from page 0 to 1 to 2 and then stop.
        if (activateCardControlRuleFragment.viewPager.getCurrentItem() < activateCardControlRuleFragment.pageCount - 1) {
            // The upper bound comes from the fragment's pageCount, not from the pager's adapter,
            // so pageCount must match the number of pages in the pager.
            ViewPager viewPager = activateCardControlRuleFragment.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
