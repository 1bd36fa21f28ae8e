/*
 * Two plain category constants with no attached values, ordered as declared.
 */
package com.evravex.renlavex.data

enum class categoryType {
    OTP,
    FRAUD_ALERT
}
