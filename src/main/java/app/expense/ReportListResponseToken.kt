/*
 * Captures ReportListResponse as a Gson TypeToken for JSON parsing.
 */
package app.expense

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ReportListResponse

class ReportListResponseToken : TypeToken<ReportListResponse>()
