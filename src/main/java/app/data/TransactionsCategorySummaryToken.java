/*
 * Gson type token for TransactionsCategorySummary; TransactionSummaryCallback kind 0 parses with
 * it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.TransactionsCategorySummary;

class TransactionsCategorySummaryToken extends TypeToken<TransactionsCategorySummary> {
    public TransactionsCategorySummaryToken() {}
}
