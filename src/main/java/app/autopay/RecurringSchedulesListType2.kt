/*
 * A Gson type token that keeps the List<RecurringSchedules> element type at runtime for fromJson,
 * despite erasure.
 */
package app.autopay

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RecurringSchedules

class RecurringSchedulesListType2 : TypeToken<List<RecurringSchedules>>()
