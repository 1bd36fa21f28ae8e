package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.EBAAlertSettingResponse;

import java.util.List;

/**
 * Keeps the List<EBAAlertSettingResponse> element type available to Gson at runtime.
 */
class EbaAlertSettingListToken extends TypeToken<List<EBAAlertSettingResponse>> {
    public EbaAlertSettingListToken() {}
}
