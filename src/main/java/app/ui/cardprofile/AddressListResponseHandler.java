/*
 * Turns a Volley JSON response into parsed list data on the view model. A caseId of 0 parses a
 * country list into countryListData, and any other value parses a state list into stateListData.
 * Both paths read the responseString field, deserialize it with Gson using a type token, and
 * publish the result even when parsing fails.
 */
package app.ui.cardprofile;

import com.android.volley.Response;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renlavex.ui.base.BindingViewModel;
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestViewModel;
import com.google.gson.Gson;

import org.json.JSONObject;


public final class AddressListResponseHandler implements Response.Listener {
    public final int caseId;

    public final AddressInformationChangeRequestViewModel viewModel;

    public AddressListResponseHandler(AddressInformationChangeRequestViewModel addressInformationChangeRequestViewModel, int i) {
        caseId = i;
        viewModel = addressInformationChangeRequestViewModel;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jSONObject = (JSONObject) response;
        // Only 0 selects countries; 1, 2 or any other id falls through to the state branch.
        switch (caseId) {
            case 0 -> {
                BindingViewModel.postError("AddressInfoModel.getCountryList");
                MutableLiveData mutableLiveData = viewModel.countryListData;
                Gson gson = new Gson();
                // optString gives an empty string when the key is absent, and Gson turns empty
                // input into null rather than throwing.
                String responseString = jSONObject.optString("responseString").toString();
                Object obj = null;
                try {
                    // Malformed JSON is swallowed here, so obj stays null and observers receive
                    // null instead of keeping the previous list.
                    obj = gson.fromJson(responseString, new CountryListToken().getType());
                } catch (Exception ignored) {
                }
                // LiveData.setValue only accepts calls on the main thread.
                mutableLiveData.setValue(obj);
            }
            default -> {
                BindingViewModel.postError("AddressInfoModel.getStateList");
                // Only the state branch logs the raw response, at verbose level.
                Log.v("State List Response==", jSONObject.toString());
                MutableLiveData mutableLiveData = viewModel.stateListData;
                Gson gson = new Gson();
                String responseString = jSONObject.optString("responseString").toString();
                Object obj = null;
                try {
                    obj = gson.fromJson(responseString, new StateListToken().getType());
                } catch (Exception ignored) {
                }
                mutableLiveData.setValue(obj);
            }
        }
    }
}
