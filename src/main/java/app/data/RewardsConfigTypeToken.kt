package app.data

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.RewardsConfigResponse

/**
 * Subclassing keeps RewardsConfigResponse as a runtime type argument Gson can read.
 */
class RewardsConfigTypeToken : TypeToken<RewardsConfigResponse>()
