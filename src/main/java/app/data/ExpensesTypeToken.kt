package app.data

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.Expenses

/**
 * Subclassing keeps Expenses as a runtime type argument Gson can read.
 */
class ExpensesTypeToken : TypeToken<Expenses>()
