/*
 * Gson TypeToken subclass that keeps the List<RecurringSchedules> element type at runtime so a
 * JSON array can be read as that list.
 */
package app.autopay

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RecurringSchedules

class RecurringSchedulesListType3:TypeToken<List<RecurringSchedules>>()
