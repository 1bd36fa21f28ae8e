/*
 * A Gson type token for a nullable list of RecurringSchedules, used to parse the
 * recurring-schedule response.
 */
package app.autopay

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RecurringSchedules

class RecurringSchedulesListType : TypeToken<List<RecurringSchedules?>?>() {

}
