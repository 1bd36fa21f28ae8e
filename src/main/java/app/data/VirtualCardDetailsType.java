/*
 * Gson type token for VirtualCardDetails, used by GsonResponseCallback case 7 to parse its String
 * payload.
 */
package app.data;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetails;
import com.google.gson.reflect.TypeToken;

class VirtualCardDetailsType extends TypeToken<VirtualCardDetails> {
    public VirtualCardDetailsType() {}
}
