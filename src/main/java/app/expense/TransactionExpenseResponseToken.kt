/*
 * Gson TypeToken capturing TransactionExpenseResponse for parsing JSON responses.
 */
package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.TransactionExpenseResponse

class TransactionExpenseResponseToken : TypeToken<TransactionExpenseResponse>()
