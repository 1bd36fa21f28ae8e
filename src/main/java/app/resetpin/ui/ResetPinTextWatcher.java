/*
 * Re-runs PIN validation in the reset-PIN view model whenever watched input text changes.
 * afterTextChanged reads both the confirm field and the main PIN field from the shared binding,
 * trims them, and passes them to validatePin. Because both fields are read fresh on every edit,
 * one watcher class can be attached to either field. The mode switch and the before and on-change
 * callbacks add no behaviour.
 */
package app.resetpin.ui;

import app.text.StringUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.management.resetpin.ResetPinActivity;
import com.renlavex.ui.dashboard.management.resetpin.ResetPinViewModel;
import com.evravex.renlavex.databinding.ActivityResetPinBinding;

public final class ResetPinTextWatcher implements TextWatcher {
    /**
     * Chooses a switch branch in afterTextChanged; both branches run identical validation.
     */
    public final int mode;
    public final ResetPinActivity activity;
    public final ActivityResetPinBinding binding;

    public ResetPinTextWatcher(ResetPinActivity activity, ActivityResetPinBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    private final void checkBefore(int start, int before, int count, CharSequence text) {
    }

    private final void checkChanged(int start, int before, int count, CharSequence text) {
    }

    private final void checkAfter(int start, int before, int count, CharSequence text) {
    }

    private final void checkTextState(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after every edit, so validation sees the field's final text rather than an
        // intermediate state.
        switch (mode) {
            case 0:
                ResetPinViewModel viewModel = activity.getViewModel();
                ActivityResetPinBinding binding = this.binding;
                // Argument order matters: the confirm field's text goes first and the main PIN
                // second. Swapping them would change which value validatePin treats as the
                // confirmation.
                viewModel.validatePin(
                        StringUtils.trim(String.valueOf(binding.confirmPinInput.getText())).toString(),
                        StringUtils.trim(String.valueOf(binding.pinInput.getText())).toString());
                break;

            default:
                ResetPinViewModel viewModel2 = activity.getViewModel();
                ActivityResetPinBinding binding2 = this.binding;
                viewModel2.validatePin(
                        StringUtils.trim(String.valueOf(binding2.confirmPinInput.getText())).toString(),
                        StringUtils.trim(String.valueOf(binding2.pinInput.getText())).toString());
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Only reads the mode; no work happens before a change.
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only reads the mode; validation waits for afterTextChanged.
        int mode = this.mode;
    }
}
