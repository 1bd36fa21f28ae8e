package expense.reports

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.UpdateExpenseReportResponse

/** Keeps UpdateExpenseReportResponse as the generic type Gson reads the answer into. */
class UpdateExpenseReportTypeToken : TypeToken<UpdateExpenseReportResponse>()
