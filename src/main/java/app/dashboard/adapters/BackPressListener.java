/*
 * Click listener that sends a back press to the activity hosting the fragment held in the shared
 * rule state.
 */
package app.dashboard.adapters;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public final class BackPressListener implements View.OnClickListener {

    public final ActivateCardControlRuleState owner;

    public BackPressListener(ActivateCardControlRuleState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ActivateCardControlRuleState rule = this.owner;
        Fragment parentFragment = rule.fragment;
        // The clicked view must be a Button, or this cast throws ClassCastException before the
        // back press happens.
        Button button = (Button) view;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        parentFragment.requireActivity().onBackPressed();
    }
}
