/*
 * Gson type token for TermsConditionResponse, used by GsonResponseCallback case 8.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.TermsConditionResponse;

class TermsConditionType extends TypeToken<TermsConditionResponse> {
    public TermsConditionType() {}
}
