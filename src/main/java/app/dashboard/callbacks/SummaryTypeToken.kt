/*
 * Captures SummeryResponse as a Gson TypeToken, so its full type survives erasure during
 * deserialization.
 */
package app.dashboard.callbacks

import com.renlavex.data.model.SummeryResponse
import com.google.gson.reflect.TypeToken

class SummaryTypeToken : TypeToken<SummeryResponse>()
