/*
 * Holds the ErrorResponse_stringCode type in a Gson TypeToken for typed deserialization.
 */
package app.dashboard.callbacks

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ErrorResponse_stringCode

class ErrorResponseTypeToken : TypeToken<ErrorResponse_stringCode>()
