/*
 * Lists seven address kinds, the last being UNKNOWN.
 */
package com.evravex.renlavex.data

enum class AddressType {
    MAILING,
    STATEMENT,
    ALTERNATE,
    BUSINESS,
    HOME,
    CARD,
    UNKNOWN
}
