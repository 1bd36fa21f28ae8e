/*
 * Sets up the dashboard toolbar for three settings screens, chosen by mode: 0 for card control
 * rule activation, 1 for change password, and any other value for the paperless setting. Each
 * branch sets the screen's title string and hides the user and download icons. Only mode 0 shows
 * the help FAQ icon. The fragment must be of the type its mode expects, or the cast throws
 * ClassCastException.
 */
package app.dashboard.callbacks2;

import com.renlavex.ui.backButtonImpl.BackAction_Dashboard;
import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;
import com.renlavex.ui.dashboard.more.ChangePasswordFragment;
import com.renlavex.ui.dashboard.more.EnablePaperlessFragment;
import com.evravex.renlavex.R;
import com.evravex.renlavex.base.BaseViewModelFragment;

public final class FragmentTitleConfigurer implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BaseViewModelFragment fragment;

    public FragmentTitleConfigurer(BaseViewModelFragment baseViewModelFragment, int i) {
        this.mode = i;
        this.fragment = baseViewModelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        int i = this.mode;
        // The argument is cast before the switch, so an argument that is not a
        // BackAction_Dashboard fails in every mode.
        BackAction_Dashboard backAction_Dashboard = (BackAction_Dashboard) obj;
        switch (i) {
            case 0:
                // Unlike CompanySettingConfigurer, none of these branches sets a tag on the
                // toolbar action.
                Boolean bool = Boolean.FALSE;
                ActivateCardControlRuleFragment activateCardControlRuleFragment = (ActivateCardControlRuleFragment) baseViewModelFragment;
                int i2 = ActivateCardControlRuleFragment.INITIAL_STATE;
                backAction_Dashboard.setTitle(activateCardControlRuleFragment.getString(R.string.activations));
                backAction_Dashboard.setUserIcon(bool);
                backAction_Dashboard.setDownloadIcon(bool);
                backAction_Dashboard.setHelpFaqIcon(Boolean.TRUE);
                return unit;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) baseViewModelFragment;
                int i3 = ChangePasswordFragment.INITIAL_STATE;
                backAction_Dashboard.setTitle(changePasswordFragment.getString(R.string.password));
                backAction_Dashboard.setUserIcon(bool2);
                backAction_Dashboard.setDownloadIcon(bool2);
                // The help FAQ icon stays hidden here and in the paperless branch.
                backAction_Dashboard.setHelpFaqIcon(bool2);
                return unit;
            default:
                Boolean bool3 = Boolean.FALSE;
                EnablePaperlessFragment enablePaperlessFragment = (EnablePaperlessFragment) baseViewModelFragment;
                int i4 = EnablePaperlessFragment.INITIAL_STATE;
                backAction_Dashboard.setTitle(enablePaperlessFragment.getString(R.string.paperless_setting));
                backAction_Dashboard.setUserIcon(bool3);
                backAction_Dashboard.setDownloadIcon(bool3);
                backAction_Dashboard.setHelpFaqIcon(bool3);
                return unit;
        }
    }
}
