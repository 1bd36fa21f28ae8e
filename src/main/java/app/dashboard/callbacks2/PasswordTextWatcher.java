/*
 * Keeps the change-password submit button in step with the form: after each edit it enables submit
 * only when all three password fields hold at least 9 characters, and disables it otherwise.
 */
package app.dashboard.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlavex.ui.dashboard.more.ChangePasswordFragment;

/**
 * One watcher per field: mode 0 watches passwordField, mode 1 newPasswordField, others
 * confirmPasswordField. editable is the watched field's text, so only the other two fields are
 * read from the fragment.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final int mode;
    public final ChangePasswordFragment fragment;

    public PasswordTextWatcher(ChangePasswordFragment changePasswordFragment, int i) {
        this.mode = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // For example, if passwordField reaches 9 characters while newPasswordField has 9
                // and confirmPasswordField has 8, submit stays disabled; typing one more character
                // in confirmPasswordField then enables it through that field's own watcher.
                if (editable.toString().length() >= 9 && this.fragment.newPasswordField.getText() != null && this.fragment.newPasswordField.getText().toString().length() >= 9 && this.fragment.confirmPasswordField.getText() != null && this.fragment.confirmPasswordField.getText().toString().length() >= 9) {
                    ChangePasswordFragment.setSubmitEnabled(this.fragment, true);
                    return;
                } else {
                    ChangePasswordFragment.setSubmitEnabled(this.fragment, false);
                    return;
                }
            case 1:
                // A null getText() counts as too short, so the check returns false instead of
                // throwing.
                if (editable.toString().length() >= 9 && this.fragment.passwordField.getText() != null && this.fragment.passwordField.getText().toString().length() >= 9 && this.fragment.confirmPasswordField.getText() != null && this.fragment.confirmPasswordField.getText().toString().length() >= 9) {
                    ChangePasswordFragment.setSubmitEnabled(this.fragment, true);
                    return;
                } else {
                    ChangePasswordFragment.setSubmitEnabled(this.fragment, false);
                    return;
                }
            default:
                // Same rule as the other modes, but the result is passed straight to
                // setSubmitEnabled instead of going through two branches.
                ChangePasswordFragment.setSubmitEnabled(this.fragment, editable.toString().length() >= 9 && this.fragment.passwordField.getText() != null && this.fragment.passwordField.getText().toString().length() >= 9 && this.fragment.newPasswordField.getText() != null && this.fragment.newPasswordField.getText().toString().length() >= 9);
                return;
        }
    }

    /**
     * beforeTextChanged and onTextChanged do nothing in any mode; the check runs only in
     * afterTextChanged, once the edit is already in the text.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }
}
