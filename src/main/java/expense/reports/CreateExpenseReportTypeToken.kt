package expense.reports

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CreateExpenseReportResponse

/** Keeps CreateExpenseReportResponse as the generic type Gson reads the answer into. */
class CreateExpenseReportTypeToken : TypeToken<CreateExpenseReportResponse>()
