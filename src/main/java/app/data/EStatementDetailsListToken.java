package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.GenerateEStatementDetails;

import java.util.List;

/**
 * Keeps List<GenerateEStatementDetails>; ResponseCallbackRouter kind 2 parses the eStatements
 * array with it.
 */
class EStatementDetailsListToken extends TypeToken<List<GenerateEStatementDetails>> {
    public EStatementDetailsListToken() {}
}
