/*
 * Maps numeric user type codes to constants; parse returns Unknown for unmatched codes, such as 5.
 */
package com.renlavex.data.enums

enum class UserTypes(val type: Int) {
    Cardholder(7),
    PA_or_DH(8),
    NoCardUser(9),
    Unknown (0);
    companion object {
        fun parse (type:Int): UserTypes {
            val type = UserTypes.values().find { it.type == type }
            return type?:Unknown
        }

    }

}
