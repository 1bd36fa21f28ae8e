/*
 * On a click, reads the clicked button's label and opens one of two confirmation dialogs through
 * AppUtils.showConfirmDialog, using the fragment from the shared rule state. Both dialogs carry a
 * Cancel label and an EmptyDialogAction(0). They differ in their message, their positive label and
 * the code given to DialogResultHandler along with the fragment.
 */
package app.dashboard.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dashboard.callbacks2.DialogResultHandler;
import app.dashboard.callbacks2.EmptyDialogAction;
import app.keys.AppUtils;
import com.evravex.renlavex.R;

public final class ToggleConfirmationListener implements View.OnClickListener {

    public final ActivateCardControlRuleState owner;

    public ToggleConfirmationListener(ActivateCardControlRuleState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ActivateCardControlRuleState rule = this.owner;
        Fragment parentFragment = rule.fragment;
        // The clicked view must be a Button, or this cast throws ClassCastException.
        TextView button = (Button) view;
        // The button's current label decides which confirmation dialog is shown.
        if (!button.getText().toString().contains("Disable") && !button.getText().toString().contains("off")) {
            // This branch runs when the label contains neither "Disable" nor "off", with a
            // case-sensitive match; for example "Enable" or "Turn Off" reach it and pass code 1
            // with an OK label.
            AppUtils.showConfirmDialog(parentFragment.requireContext(), "Confirmation",
                    parentFragment.getString(R.string.autopay_turn_off_message), parentFragment.getString(R.string.ok),
                    parentFragment.getString(R.string.cancel), new EmptyDialogAction(0),
                    new DialogResultHandler(1, parentFragment));
        } else {
            // This branch runs for a label such as "Disable rule" or "Turn off", and passes code 0
            // with a Confirm label.
            AppUtils.showConfirmDialog(parentFragment.requireContext(), "Confirmation",
                    parentFragment.getString(R.string.disable_confirm_message), parentFragment.getString(R.string.confirm),
                    parentFragment.getString(R.string.cancel), new EmptyDialogAction(0),
                    new DialogResultHandler(0, parentFragment));
        }
    }
}
