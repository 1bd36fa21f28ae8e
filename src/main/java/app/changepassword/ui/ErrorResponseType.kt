/*
 * Subclassing TypeToken keeps ErrorResponse as a runtime type argument for Gson deserialization.
 */
package app.changepassword.ui

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ErrorResponse

class ErrorResponseType: TypeToken<ErrorResponse>() {}
