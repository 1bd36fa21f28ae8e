package app.data

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.VirtualCardResponse

/**
 * Subclassing keeps VirtualCardResponse as a runtime type argument Gson can read.
 */
class VirtualCardResponseTypeToken : TypeToken<VirtualCardResponse>()
