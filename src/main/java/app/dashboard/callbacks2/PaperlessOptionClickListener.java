/*
 * Handles the paperless choice screen: mode 0 is the submit button, mode 1 the first radio button,
 * and any other mode the second. Each radio handler clears the other button once its own is
 * checked, which keeps the two options exclusive as the user taps them. The submit handler turns
 * the checked option into an updatePaperlessSettings call.
 */
package app.dashboard.callbacks2;

import android.view.View;

import com.renlavex.ui.dashboard.more.EnablePaperlessFragment;
import com.evravex.renlavex.R;

public final class PaperlessOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final EnablePaperlessFragment fragment;

    public PaperlessOptionClickListener(EnablePaperlessFragment enablePaperlessFragment, int i) {
        this.mode = i;
        this.fragment = enablePaperlessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EnablePaperlessFragment enablePaperlessFragment = this.fragment;
                // With neither option checked, an error alert is shown and nothing is sent.
                if (!enablePaperlessFragment.firstRadioButton.isChecked() && !enablePaperlessFragment.secondRadioButton.isChecked()) {
                    enablePaperlessFragment.showAlertOk(enablePaperlessFragment.getString(R.string.error), "Please choose an option.");
                    return;
                } else if (enablePaperlessFragment.firstRadioButton.isChecked()) {
                    // Reached when at least one option is checked: the first option wins if both
                    // are and sends true, while the second alone sends false.
                    enablePaperlessFragment.updatePaperlessSettings(true);
                    return;
                } else {
                    enablePaperlessFragment.updatePaperlessSettings(false);
                    return;
                }
            case 1:
                EnablePaperlessFragment enablePaperlessFragment2 = this.fragment;
                if (enablePaperlessFragment2.firstRadioButton.isChecked()) {
                    enablePaperlessFragment2.secondRadioButton.setChecked(false);
                    return;
                }
                return;
            default:
                EnablePaperlessFragment enablePaperlessFragment3 = this.fragment;
                if (enablePaperlessFragment3.secondRadioButton.isChecked()) {
                    enablePaperlessFragment3.firstRadioButton.setChecked(false);
                    return;
                }
                return;
        }
    }
}
