/*
 * Captures the generic List of RecurringSchedules type, which Gson needs in order to parse a list.
 */
package app.dashboard.handlers

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RecurringSchedules

class RecurringSchedulesTypeToken : TypeToken<List<RecurringSchedules>>()
