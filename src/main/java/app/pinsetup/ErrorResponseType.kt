/*
 * Captures the ErrorResponse type for Gson through a TypeToken subclass.
 */
package app.pinsetup

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ErrorResponse

class ErrorResponseType : TypeToken<ErrorResponse>()
