/*
 * Holds a validation-support flag and a system string, both non-null.
 */
package com.evravex.renlavex.data.payment_config_meta

data class AccountValidation(
    val supportsPaymentAccountValidation: Boolean,
    val system: String
)
