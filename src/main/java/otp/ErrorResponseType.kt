/*
 * Captures ErrorResponse as a Gson TypeToken so its generic type survives erasure.
 */
package otp

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ErrorResponse

class ErrorResponseType : TypeToken<ErrorResponse>()
