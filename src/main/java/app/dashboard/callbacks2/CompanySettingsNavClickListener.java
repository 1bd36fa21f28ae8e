/*
 * Opens the enable-paperless screen from company settings through the navigation action that
 * starts at companySettingFragment, passing no arguments; the nav controller must be at that
 * destination when the tap arrives.
 */
package app.dashboard.callbacks2;

import android.view.View;

import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.evravex.renlavex.R;

public final class CompanySettingsNavClickListener implements View.OnClickListener {
    public final CompanySettingFragment fragment;

    public CompanySettingsNavClickListener(CompanySettingFragment companySettingFragment) {
        this.fragment = companySettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.getNavController().navigate(R.id.action_companySettingFragment_to_enablePaperlessFragment, null);
    }
}
