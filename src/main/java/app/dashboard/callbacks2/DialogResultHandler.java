/*
 * Sends the confirmed update once a confirmation dialog closes, with mode picking both the
 * target's type and the request. Modes 0 and 1 turn the selected client's card control rules off
 * and on, and answer through RulesToggleCallback with the same mode. Any other mode turns
 * paperless off for the current user with a PATCH from the CompanySettingFragment held by a
 * PaperlessClickListener. Only the second argument, a ResponseResults, is read, and nothing is
 * sent unless it is OK.
 */
package app.dashboard.callbacks2;

import app.errors.ErrorHandler;

import com.renlavex.data.enums.ResponseResults;
import com.renlavex.ui.dashboard.more.ActivateCardControlRuleFragment;
import com.renlavex.ui.dashboard.more.CompanySettingFragment;

public final class DialogResultHandler implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;

    public DialogResultHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.target;
        switch (this.mode) {
            case 0:
                ResponseResults responseResults = (ResponseResults) obj2;
                int i = ActivateCardControlRuleFragment.INITIAL_STATE;
                ActivateCardControlRuleFragment activateCardControlRuleFragment = (ActivateCardControlRuleFragment) obj3;
                activateCardControlRuleFragment.getClass();
                if (responseResults == ResponseResults.OK) {
                    // This tag must be the one RulesToggleCallback mode 0 passes to endingRequest,
                    // so the pending request is closed on success.
                    activateCardControlRuleFragment.startingRequest("ActivateCardCtrlRuleFrag.deActivateApi");
                    String clientId = activateCardControlRuleFragment.sessionContext.getClientId();
                    activateCardControlRuleFragment.networkService.updateClientRules(clientId, false, new RulesToggleCallback(activateCardControlRuleFragment, 0), new ErrorHandler(activateCardControlRuleFragment.requireActivity()));
                    return null;
                }
                return null;
            case 1:
                ResponseResults responseResults2 = (ResponseResults) obj2;
                int i2 = ActivateCardControlRuleFragment.INITIAL_STATE;
                ActivateCardControlRuleFragment activateCardControlRuleFragment2 = (ActivateCardControlRuleFragment) obj3;
                activateCardControlRuleFragment2.getClass();
                if (responseResults2 == ResponseResults.OK) {
                    // This tag matches the one RulesToggleCallback mode 1 ends.
                    activateCardControlRuleFragment2.startingRequest("ActivateCardCtrlRuleFrag.activateApi");
                    String clientId2 = activateCardControlRuleFragment2.sessionContext.getClientId();
                    activateCardControlRuleFragment2.networkService.updateClientRules(clientId2, true, new RulesToggleCallback(activateCardControlRuleFragment2, 1), new ErrorHandler(activateCardControlRuleFragment2.requireActivity()));
                    return null;
                }
                return null;
            default:
                ResponseResults responseResults3 = (ResponseResults) obj2;
                PaperlessClickListener paperlessClickListener = (PaperlessClickListener) obj3;
                paperlessClickListener.getClass();
                if (responseResults3 == ResponseResults.OK) {
                    paperlessClickListener.fragment.startingRequest("CmpySettingsFrag.onClick.enablePaperless");
                    int i3 = CompanySettingFragment.INITIAL_STATE;
                    // Success goes to PaperlessResponseCallback mode 1 and failure to
                    // ApiErrorCallback mode 2, whose default branch ends this same tag and resets
                    // the switch from the selection flag.
                    paperlessClickListener.fragment.networkService.patch(paperlessClickListener.fragment.sfUtils.buildPaperlessUrl(paperlessClickListener.fragment.sessionContext.getClientId(), paperlessClickListener.fragment.currentUser.getId(), false), new PaperlessResponseCallback(paperlessClickListener.fragment, 1), new ApiErrorCallback(paperlessClickListener.fragment, 2));
                    return null;
                }
                // For any result other than OK, nothing is sent and the switch is set back to
                // checked.
                paperlessClickListener.fragment.paperlessSwitch.setChecked(true);
                return null;
        }
    }
}
