/*
 * Carries the outcome of an operation as an enum constant with mutable payload fields: response,
 * extra and error details. Enum constants are singletons, so ok and error change and return the
 * one shared OK or ERROR instance. Each call therefore overwrites what earlier callers got, and a
 * result must be read before the next factory call. error decodes its argument by type: an
 * Intent's short errorCode extra is matched to ErrorCode ids, and a VolleyError body is parsed as
 * an ErrorResponse. An ErrorResponse gives its message or recurses into its errorData, and a
 * String becomes the message.
 */
package com.renlavex.data.enums

import com.android.volley.VolleyError
import android.content.Intent
import com.evravex.renlavex.data.ErrorResponse
import io.soldedor.fidouafclient.client.msg.client.ErrorCode
import java.nio.charset.StandardCharsets

enum class ResponseResults {
    OK,
    CANCEL,
    LOGOUT,
    ERROR,
    LOADING;

    /**
     * Raw payload set by the factories, read back as an Intent or VolleyError through asIntent and
     * asVolleyError.
     */
    var response: Any? = null
    var extra: Any? = null
    /**
     * JvmName renames the generated getters so they do not clash on the JVM with the explicit get
     * methods below.
     */
    @get:JvmName("fidoErrorCodeValue") var fidoErrorCode: ErrorCode? = null
    @get:JvmName("errorMsgValue") var errorMsg: String? = null
    @get:JvmName("errorCodeValue") var errorCode: Int? = null

     val asIntent: Intent?
        get() = response as? Intent

     fun getErrorCode(): Int? {
         return errorCode
     }

     fun getErrorMsg(): String? {
         return errorMsg
     }

     fun getFidoErrorCode(): ErrorCode? {
         return fidoErrorCode
     }


    /**
     * A null code maps to 0 and so to Unknown; 500 gives GeneralError_500.
     */
    val responseErrorCode: ResponseErrorCodes
        get() = ResponseErrorCodes.findError(errorCode?:0)
    val asVolleyError: VolleyError?
        get() =  response as? VolleyError

    companion object {
        @JvmStatic
        fun ok(responseObject: Any? = null): ResponseResults {
            // response is replaced, even with null, and the error fields are cleared. extra keeps
            // its earlier value.
            val responseResults = OK
            responseResults.response = responseObject
            responseResults.errorCode = null
            responseResults.errorMsg = null
            responseResults.fidoErrorCode = null
            return responseResults
        }

        @JvmStatic
        @JvmOverloads
        fun error(responseError: Any?, extra: Any? = null): ResponseResults {
            val responseResults = ERROR
            responseResults.response = responseError
            responseResults.extra = extra
            responseResults.errorCode = null
            responseResults.errorMsg = null
            responseResults.fidoErrorCode = null
            if (responseError is Intent) {
                // A missing extra defaults to 0, which matches only if some ErrorCode has id 0.
                val errorCode:Short = responseError.getShortExtra("errorCode",0)
                var fidoErrorCode:ErrorCode? = null
                for (err in ErrorCode.values()) {
                    if (err.id == errorCode) {
                        fidoErrorCode = err
                        break
                    }
                }
                // With no matching id, errorMsg and fidoErrorCode stay null.
                if (fidoErrorCode != null) {
                    responseResults.errorMsg = fidoErrorCode.name
                    println ("Creating error code: $fidoErrorCode")
                }
                responseResults.fidoErrorCode = fidoErrorCode
           }else

            if (responseError is VolleyError) {
                // With no network response the body is empty and decodes to an empty string.
                val volleyResponseData = responseError.networkResponse?.data ?: byteArrayOf()
                val error = String(volleyResponseData, StandardCharsets.UTF_8)
                val errorResponse = ErrorResponse.parse(error)
                if (!errorResponse.isInvalid) {
                    responseResults.errorCode = errorResponse.code
                    responseResults.errorMsg = errorResponse.message
                }
                // When parsing gives no message, the raw body text becomes the message, so a
                // plain-text body is still reported.
                if (responseResults.errorMsg.isNullOrEmpty()) {
                    responseResults.errorMsg = error
                }
            } else if (responseError is ErrorResponse) {
                // The code is fixed at 500 for every ErrorResponse, whatever code it carries.
                responseResults.errorCode = 500
                responseResults.errorMsg = responseError.message ?: responseError.error?.errorText
                if (responseResults.errorMsg.isNullOrEmpty()) {
                    if (responseError.errorData != null) {
                        // The recursive call passes no extra, so extra becomes null and errorCode
                        // is cleared again before errorData is decoded.
                        return error(responseError.errorData)
                    }
                }
            }else if (responseError is String) {
                // errorCode stays null; only the message is set.
                return responseResults.apply {
                    this.errorMsg =responseError }
            }
            // Any other type only sets response and extra, so errorCode and errorMsg stay null.
            return responseResults
        }
    }
}
