/*
 * Gson type token for TransactionExpenseResponse, used by TransactionExpenseCallback.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.TransactionExpenseResponse;

class TransactionExpenseType extends TypeToken<TransactionExpenseResponse> {
    public TransactionExpenseType() {}
}
