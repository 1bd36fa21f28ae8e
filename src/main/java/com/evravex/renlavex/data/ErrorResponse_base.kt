/*
 * Holds the common error fields that Gson fills, where "code" and "status" map to backing fields
 * that fall back on each other, and can repackage itself as a VolleyError.
 */
package com.evravex.renlavex.data

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import util.LazyFactory

open class ErrorResponse_base : Serializable {
    @SerializedName("code")
    private var _code: Int = 0
    @SerializedName("status")
    private var _status: Int = 0
    /**
     * A zero code falls back to a positive status, so code 0 with status 404 reads 404; the setter
     * writes only the code field.
     */
    var code: Int
        get() = if (_code != 0) _code else if (_status > 0) _status else _code
        set(value) {
            _code = value
        }
    var status: Int
        get() = if (_status != 0) _status else if (_code > 0) _code else _status
        set(value) {
            _status = value
        }
    var isInvalid: Boolean = false
        internal set

    var errorDetailList: List<Map<String, String>>? = null
    var message: String? = null
    var path: String? = null
    var timeLeft: Int? = null
    var transactionId: String? = null
    var timestamp: Long? = 0

    /**
     * Wraps the serialized form as a 200 response with no headers.
     */
    fun getAsVolleyError(): VolleyError = VolleyError(
            NetworkResponse(
                    200,
                    LazyFactory.toJson(this).toByteArray(),
                    false,
                    0L,
                    listOf()
            )
    )
}
