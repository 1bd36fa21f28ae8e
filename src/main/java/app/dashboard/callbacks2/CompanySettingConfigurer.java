/*
 * Serves two callbacks for the company settings screen, chosen by mode: mode 0 sets up the
 * dashboard toolbar, and any other mode applies the result returned by the paperless screen. The
 * result path writes the new value both to the fragment's selection flag and to paperlessSwitch.
 * ApiErrorCallback later reads that same flag to roll the switch back after a failed update.
 */
package app.dashboard.callbacks2;

import androidx.activity.result.ActivityResult;

import com.renlavex.ui.backButtonImpl.BackAction_Dashboard;
import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.evravex.renlavex.R;

public final class CompanySettingConfigurer implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final CompanySettingFragment fragment;

    public CompanySettingConfigurer(CompanySettingFragment companySettingFragment, int i) {
        this.mode = i;
        this.fragment = companySettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CompanySettingFragment companySettingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                BackAction_Dashboard backAction_Dashboard = (BackAction_Dashboard) obj;
                int i = CompanySettingFragment.INITIAL_STATE;
                companySettingFragment.getClass();
                backAction_Dashboard.setTag("CompanySettingFragment");
                backAction_Dashboard.setTitle(companySettingFragment.getString(R.string.settings));
                Boolean bool = Boolean.FALSE;
                backAction_Dashboard.setUserIcon(bool);
                backAction_Dashboard.setDownloadIcon(bool);
                backAction_Dashboard.setHelpFaqIcon(Boolean.TRUE);
                return unit;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = CompanySettingFragment.INITIAL_STATE;
                companySettingFragment.getClass();
                // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the flag and
                // the switch unchanged.
                if (activityResult.getResultCode() == -1) {
                    // getBoolean returns false when the IS_PAPERLESS_ENABLE extra is missing.
                    boolean z = activityResult.getData().getExtras().getBoolean("IS_PAPERLESS_ENABLE");
                    companySettingFragment.setSelectionFlag(z);
                    companySettingFragment.paperlessSwitch.setChecked(z);
                    return unit;
                }
                return unit;
        }
    }
}
