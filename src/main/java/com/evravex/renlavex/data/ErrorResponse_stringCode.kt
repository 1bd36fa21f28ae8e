package com.evravex.renlavex.data

import com.google.gson.Gson
import java.io.Serializable

class ErrorResponse_stringCode : Serializable {

    var code: String = ""
    val message: String = ""
    var isInvalid = false
        internal set
    var codeDictionary: String = ""

    @get:JvmName("asErrorResponseValue")
    val asErrorResponse: ErrorResponse get() = getAsErrorResponse()

    fun getAsErrorResponse(): ErrorResponse {
        val res = ErrorResponse()

        val err = ErrorMsg()
        err.errorText = errorMessage
        res.error = err

        res.message = errorMessage
        // Status and code both take the numeric suffix of code.
        res.status = errorCode
        res.code = errorCode

        return res
    }

    // code has the form "<message>_<number>"
    val errorCode: Int
        get() {
            // Splits on every underscore, so "Limit_42" gives 42, but "a_b_5" gives 0 because the
            // second part is "b".
            val parts = code.split("_")
            // A missing or non-numeric suffix yields 0.
            return parts.getOrNull(1)?.toIntOrNull() ?: 0
        }

    val errorMessage: String
        get() {
            val parts = code.split("_")
            return parts.getOrNull(0) ?: ""
        }

    companion object {

        fun canParse(input: String): Boolean {
            val msg = parse(input)
            return !msg.isInvalid
        }

        @JvmStatic
        fun parse(input: String): ErrorResponse_stringCode {
            var response: ErrorResponse_stringCode? = null
            try {
                response = Gson().fromJson(input, ErrorResponse_stringCode::class.java)
            } catch (ex: Exception) {
            }

            // Invalid when Gson throws or returns null (for example on empty input), or when code
            // is not of the "<message>_<number>" form, so other JSON goes on to the full parse.
            if (response == null || "_" !in response.code.orEmpty()) {
                response = ErrorResponse_stringCode()
                response.isInvalid = true
            }
            return response
        }
    }
}
