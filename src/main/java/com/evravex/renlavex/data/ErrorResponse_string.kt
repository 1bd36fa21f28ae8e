package com.evravex.renlavex.data

import com.google.gson.Gson

class ErrorResponse_string(): ErrorResponse_base() {
    var error: String? = null

    /**
     * Copies the shared fields across and wraps the plain error string in an ErrorMsg so callers
     * get a single ErrorResponse shape.
     */
    @get:JvmName("asErrorResponseValue")
    val asErrorResponse: ErrorResponse get() = getAsErrorResponse()

    fun getAsErrorResponse(): ErrorResponse {
        val res = ErrorResponse()
        res.timestamp = timestamp
        res.timeLeft = timeLeft

        val err = ErrorMsg()
        err.errorText = error

        res.error = err
        res.message = message
        res.path = path
        res.transactionId = transactionId
        res.status = status
        res.code = code
        res.errorDetailList = errorDetailList

        return res
    }

    companion object {

        /**
         * Runs a full parse and discards the result.
         */
        fun canParse(input: String): Boolean {
            val msg = parse(input)
            return !msg.isInvalid
        }

        @JvmStatic
        fun parse(input: String): ErrorResponse_string {
            var response: ErrorResponse_string? = null
            try {
                response = Gson().fromJson(input, ErrorResponse_string::class.java)
            } catch (ex: Exception) {
            }

            // Not JSON of this shape: keep the raw text as the message
            if (response == null) {
                response = ErrorResponse_string()
                response.message = input
                // Empty input, or a JSON object of another shape (an error object, a text code),
                // counts as invalid and is left to the other formats; any non-JSON text is still
                // accepted as a message.
                response.isInvalid = input.length == 0 || input.trimStart().startsWith("{")
            }
            return response
        }
    }
}
