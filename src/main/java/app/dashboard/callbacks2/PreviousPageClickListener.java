/*
 * Moves the card control rules pager back one page per tap, and does nothing on the first page,
 * index 0. For example, from page 2 two taps reach page 0 and a third tap is ignored.
 */
package app.dashboard.callbacks2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final ActivateCardControlRuleFragment fragment;

    public PreviousPageClickListener(ActivateCardControlRuleFragment activateCardControlRuleFragment) {
        this.fragment = activateCardControlRuleFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivateCardControlRuleFragment activateCardControlRuleFragment = this.fragment;
        if (activateCardControlRuleFragment.viewPager.getCurrentItem() != 0) {
            ViewPager viewPager = activateCardControlRuleFragment.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }
}
