/*
 * Gson type token for List<Long>, used by StubApiClient.fetchWithAuthorization.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LongListToken extends TypeToken<List<Long>> {
    public LongListToken() {}
}
