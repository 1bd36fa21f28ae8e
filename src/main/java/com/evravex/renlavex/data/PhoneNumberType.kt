/*
 * Lists five phone categories; PhoneNumber.type stores a plain String, not this enum.
 */
package com.evravex.renlavex.data

enum class PhoneNumberType {

    MOBILE,
    WORK,
    HOME,
    ALTERNATE,
    PERSONAL


}
