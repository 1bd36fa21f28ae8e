package expense.reports

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ExpenseReport

/** Keeps ExpenseReport as the generic type Gson reads the answer into. */
class ExpenseReportTypeToken : TypeToken<ExpenseReport>()
