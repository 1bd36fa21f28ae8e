/*
 * Pairs a numeric error code with a message that defaults to empty.
 */
package com.evravex.renlavex.data

data class ErrorMessage(
    var errorCode: Int,
    var errorMsg: String = "",
)
