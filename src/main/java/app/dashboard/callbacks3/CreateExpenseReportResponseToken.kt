/*
 * Gson type token for deserializing a nullable CreateExpenseReportResponse.
 */
package app.dashboard.callbacks3

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CreateExpenseReportResponse

class CreateExpenseReportResponseToken : TypeToken<CreateExpenseReportResponse?>()
