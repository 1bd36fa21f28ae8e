package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ExpenseReportResponse

/**
 * Gson type token for [ExpenseReportResponse].
 */
class ExpenseReportResponseType : TypeToken<ExpenseReportResponse>()
