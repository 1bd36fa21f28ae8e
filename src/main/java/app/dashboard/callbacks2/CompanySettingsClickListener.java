package app.dashboard.callbacks2;

import android.view.View;

import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.evravex.renlavex.R;

public final class CompanySettingsClickListener implements View.OnClickListener {
    public final CompanySettingFragment fragment;

    public CompanySettingsClickListener(CompanySettingFragment companySettingFragment) {
        this.fragment = companySettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Opens the company's spending categories (SpendingCategoryFragment, this action's
        // destination in the navigation graph). The action must start from companySettingFragment.
        this.fragment.getNavController().navigate(R.id.action_companySettingFragment_to_externalLegalWebViewFragment, null);
    }
}
