/*
 * Gson type token whose getType yields the PAListResponse type.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.PAListResponse;

class PAListType extends TypeToken<PAListResponse> {
    public PAListType() {}
}
