/*
 * Captures the generic ErrorResponse type so Gson can parse error bodies into it.
 */
package app.login

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ErrorResponse

class ErrorResponseType : TypeToken<ErrorResponse>()
