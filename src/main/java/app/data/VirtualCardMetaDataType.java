/*
 * Gson type token for VirtualCardMetaData, used by ApiResponseCallback case 1 to parse its String
 * payload.
 */
package app.data;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardMetaData;
import com.google.gson.reflect.TypeToken;

class VirtualCardMetaDataType extends TypeToken<VirtualCardMetaData> {
    public VirtualCardMetaDataType() {}
}
