/*
 * Gson type token whose getType yields the RewardsConfigResponse type.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.RewardsConfigResponse;

class RewardsConfigType extends TypeToken<RewardsConfigResponse> {
    public RewardsConfigType() {}
}
