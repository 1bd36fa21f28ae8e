/*
 * A Volley listener that writes server results into a CompanySettingFragment, with type choosing
 * how the response is read. Type 0 reads an account response and updates the enabled flag, the
 * selection flag and the switch. Any other type ignores the payload, ends the named request, and
 * turns both the switch and the flag off.
 */
package app.dashboard.callbacks2;

import com.android.volley.Response;
import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.evravex.renlavex.data.AccountResponse;


public final class PaperlessResponseCallback implements Response.Listener {
    public final CompanySettingFragment fragment;
    // 0: account details loaded, otherwise: paperless request finished
    public final int type;
    public PaperlessResponseCallback(CompanySettingFragment companySettingFragment, int type) {
        this.type = type;
        this.fragment = companySettingFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0:
              // A payload that is not an AccountResponse fails here with a ClassCastException.
              AccountResponse response = (AccountResponse) obj;
                fragment.setEnabledFlag(response.getConsumerCreditEligibility());
                // A null paperless value unchecks the switch but leaves the selection flag as it
                // was.
                if (response.getPaperless() == null) {
                    fragment.paperlessSwitch.setChecked(false);
                } else if (response.getPaperless().equalsIgnoreCase("false")) {
                    fragment.setSelectionFlag(false);
                    fragment.paperlessSwitch.setChecked(false);
                } else {
                    fragment.setSelectionFlag(true);
                    fragment.paperlessSwitch.setChecked(true);
                }
                break;
            default:
              fragment.endingRequest("CmpySettingsFrag.onClick.enablePaperless");
                fragment.paperlessSwitch.setChecked(false);
                fragment.setSelectionFlag(false);
        }
    }
}
