/*
 * Opens the consent page of the bank that belongs to the client currently selected in the session
 * context, handing its URL to AppUtils.openUrl along with the activity. Every step of the getter
 * chain must be non-null, so a client has to be selected first.
 */
package app.dashboard.callbacks2;

import android.view.View;

import app.phone.AppUtils;

import com.renlavex.ui.dashboard.more.CompanySettingFragment;

public final class ConsentUrlClickListener implements View.OnClickListener {
    public final CompanySettingFragment fragment;

    public ConsentUrlClickListener(CompanySettingFragment companySettingFragment) {
        this.fragment = companySettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CompanySettingFragment companySettingFragment = this.fragment;
        String consentUrl = companySettingFragment.sessionContext.currentSelectedClient.getValue().getClient().getBank().getConsentUrl();
        AppUtils.openUrl(companySettingFragment.requireActivity(), consentUrl, false);
    }
}
