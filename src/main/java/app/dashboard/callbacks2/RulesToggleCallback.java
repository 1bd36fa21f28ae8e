/*
 * Handles a successful card control rules update sent by DialogResultHandler: mode 0 follows a
 * deactivation and any other mode an activation. Each branch ends the request tag opened for that
 * call and records the new rulesEnabled value on the client selected in the session context. It
 * then goes back as if the back button had been pressed. The JSON body is not read.
 */
package app.dashboard.callbacks2;

import com.android.volley.Response;
import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;

import org.json.JSONObject;

public final class RulesToggleCallback implements Response.Listener {
    public final int mode;
    public final ActivateCardControlRuleFragment fragment;

    public RulesToggleCallback(ActivateCardControlRuleFragment activateCardControlRuleFragment, int i) {
        this.mode = i;
        this.fragment = activateCardControlRuleFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                ActivateCardControlRuleFragment activateCardControlRuleFragment = this.fragment;
                activateCardControlRuleFragment.endingRequest("ActivateCardCtrlRuleFrag.deActivateApi");
                activateCardControlRuleFragment.sessionContext.currentSelectedClient.getValue().getClient().setRulesEnabled(false);
                activateCardControlRuleFragment.requireActivity().onBackPressed();
                return;
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                ActivateCardControlRuleFragment activateCardControlRuleFragment2 = this.fragment;
                activateCardControlRuleFragment2.endingRequest("ActivateCardCtrlRuleFrag.activateApi");
                activateCardControlRuleFragment2.sessionContext.currentSelectedClient.getValue().getClient().setRulesEnabled(true);
                activateCardControlRuleFragment2.requireActivity().onBackPressed();
                return;
        }
    }
}
