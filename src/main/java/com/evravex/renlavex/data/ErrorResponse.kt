/*
 * Turns error input into an ErrorResponse that carries an ErrorMsg whose text yields a TxnStatus.
 * A raw string is tried against two alternate formats before plain Gson decoding. A VolleyError
 * becomes either a timeout response or one rebuilt from the code and message in its body. The
 * config lambda runs in init, so builder-style blocks set fields after the defaults.
 */
package com.evravex.renlavex.data

import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.enums.TxnStatus

import java.nio.charset.Charset

class ErrorResponse(config: ErrorResponse.() -> Unit = {}) : ErrorResponse_base() {
    var error: ErrorMsg? = null
    var errorData: VolleyError? = null

    // Falls back to UNKNOWN when no ErrorMsg is set.
    val errorStatus: TxnStatus get() = error?.status ?: TxnStatus.UNKNOWN

    init {
        config.invoke(this)
    }

    override fun toString(): String {

        return Gson().toJson(this)
    }

    companion object {
        @JvmStatic
        fun parse(input: String): ErrorResponse {
            return if (ErrorResponse_string.canParse(input))
                ErrorResponse_string.parse(input).asErrorResponse
            else if (ErrorResponse_stringCode.canParse(input))
                ErrorResponse_stringCode.parse(input).asErrorResponse
            else {
                // A Gson failure or a null result gives an empty response marked isInvalid.
                try {
                    Gson().fromJson(input, ErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                } ?: ErrorResponse().also { it.isInvalid = true }
            }
        }

        @JvmStatic
        fun parse(error: VolleyError): ErrorResponse {
            return if (error is TimeoutError) {
                ErrorResponse {
                    errorData = error
                    timestamp = error.networkTimeMs
                    this.error = ErrorMsg {
                        // Text shaped to match the "is <STATUS>" pattern that ErrorMsg.status
                        // parses.
                        errorText = "is TIMEDOUT"
                    }
                }
            } else {
                // With no network response the body is empty, so Gson yields null and the default
                // ErrorResponse is used.
                val json = String(error.networkResponse?.data ?: byteArrayOf(), Charset.defaultCharset())
                val errorResponse = try {
                    Gson().fromJson<ErrorResponse>(
                            json,
                            object : TypeToken<ErrorResponse>() {}.type
                    )
                } catch (e: Exception) {
                    null
                } ?: ErrorResponse()
                ErrorResponse {
                    errorData = error
                    this.code = errorResponse.code
                    this.error = ErrorMsg {
                        errorText = errorResponse.message.orEmpty()
                    }
                }
            }

        }
    }
}
