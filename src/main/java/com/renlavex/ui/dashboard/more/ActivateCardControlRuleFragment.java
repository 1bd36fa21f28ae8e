/*
 * Sets up a one-page pager screen for activating a card control rule. Below the pager it adds a
 * row of indicator dots, and two icon buttons hand paging to the previous-page and next-page click
 * listeners. The adapter is configured through its public fields before it is attached to the
 * pager. The dot count is then read back from the adapter, so the pager and the dots always have
 * the same length. The screen also registers a back-stack entry and the header back button.
 */
package com.renlavex.ui.dashboard.more;

import app.dashboard.callbacks2.FragmentTitleConfigurer;
import app.dashboard.callbacks2.NextPageClickListener;
import app.dashboard.callbacks2.PreviousPageClickListener;

import app.backbutton.BackButtonManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.dashboard.adapters.ActivateCardControlRuleState;

import com.renlavex.clearspendviews.FontAwesomeProTextView;
import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.DashboardActivity_New;
import com.evravex.renlavex.R;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.databinding.FragmentActivateCardControlRuleBinding;

public class ActivateCardControlRuleFragment extends BaseViewModelFragment<BindingViewModel, FragmentActivateCardControlRuleBinding> {
    /** The screen's first state, as its sibling screens name it (read by their dialog and title callbacks). */
    public static final int INITIAL_STATE = 0;
    /**
     * Pager adapter; its count, activity, fragment and icon fields are all filled in onViewCreated
     * before setAdapter is called.
     */
    public ActivateCardControlRuleState adapter;
    /**
     * One indicator per page, sized from adapter.count; index 0 starts as the active dot.
     */
    public ImageView[] dotViews;
    public ViewPager viewPager;
    public LinearLayout contentLayout;
    public FontAwesomeProTextView secondIconView;
    public FontAwesomeProTextView firstIconView;
    public int pageCount;
    /**
     * Icons handed to the adapter; holds a single drawable.
     */
    public final int[] iconResIds = new int[]{
            R.drawable.ic_card_control_rule
    };

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = getViewBinding().viewPager;
        contentLayout = getViewBinding().contentLayout;
        secondIconView = getViewBinding().secondIconView;
        firstIconView = getViewBinding().firstIconView;
        adapter = new ActivateCardControlRuleState();
        // The count must be at least 1 because dotViews[0] is set active below; with 0 the dot
        // array would be empty and that access would throw.
        adapter.count = 1;
        adapter.activity = getActivity();
        adapter.fragment = this;
        adapter.iconResIds = iconResIds;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        pageCount = adapter.count;
        dotViews = new ImageView[pageCount];
        // One page indicator dot per page
        for (int i = 0; i < pageCount; i++) {
            dotViews[i] = new ImageView(requireContext());
            dotViews[i].setImageDrawable(getResources().getDrawable(R.drawable.dot_inactive));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, four on each side, and are not scaled for screen
            // density.
            lp.setMargins(4, 0, 4, 0);
            contentLayout.addView(dotViews[i], lp);
        }
        dotViews[0].setImageDrawable(getResources().getDrawable(R.drawable.dot_active));
        final int DEFAULT_VALUE = 0;
        // Registers a back-stack entry whose title callback receives this fragment and 0.
        BackButtonManager.addBackButton(DashboardActivity_New.getBackActionStack(), new FragmentTitleConfigurer(this, DEFAULT_VALUE), null, null, 6);
        headerBackBtnClickListener();
        secondIconView.setOnClickListener(new PreviousPageClickListener(this));
        firstIconView.setOnClickListener(new NextPageClickListener(this));
    }
}
