/*
 * Handles taps on the paperless control of a CompanySettingFragment, which holds all the state it
 * reads. The fragment's selection flag picks the branch. If it is set, a confirmation dialog is
 * shown, and this listener is handed to a DialogResultHandler. If not, PaperLessOptInActivity is
 * opened with two extras, and a CompanySettingConfigurer for the same fragment is attached to the
 * launch.
 */
package app.dashboard.callbacks2;

import android.content.Intent;
import android.view.View;

import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.evravex.renlavex.R;
import com.evravex.renlavex.paperless.PaperLessOptInActivity;

import app.keys.AppUtils;
import app.random.AppDependencies;

public final class PaperlessClickListener implements View.OnClickListener {
    public final CompanySettingFragment fragment;
    public PaperlessClickListener(CompanySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The selection flag is set or cleared by PaperlessResponseCallback, so this reflects the
        // last account or paperless response.
        if (fragment.getSelectionFlag()) {
            // Paperless is already on: ask for confirmation before turning it off
            AppUtils
                    .showConfirmDialog(fragment.requireContext(),
                            fragment.getString(R.string.paperless_turn_off_title),
                            fragment.getString(R.string.paperless_turn_off_message),
                            fragment.getString(R.string.yes),
                            fragment.getString(R.string.cancel_label),
                            new EmptyDialogAction(1),
                            new DialogResultHandler(2, this));

        } else {
            Intent intent = new Intent(fragment.getDashBoardActivity(), PaperLessOptInActivity.class);
            intent.putExtra("RESPONSE_TO_COMPANY_SETTINGS", true);
            // Copies the enabled flag, which PaperlessResponseCallback sets from the account's
            // consumer credit eligibility.
            intent.putExtra("IS_CCA_PA", fragment.getEnabledFlag());
            // The intent is passed to launch() on the object built from the context, the bank
            // repository and CompanySettingConfigurer(fragment, 1).
            com.bumptech.glide.d.registerForResult(fragment.requireContext(), AppDependencies
                    .Companion.getInstance()
                    .getBankRepository(), new CompanySettingConfigurer(fragment, 1)).launch(intent);
        }
    }
}
