/*
 * Serializable holder for a credit limit, its type, and a temporary limit with start and end
 * strings, plus constants for the limit types. Setters on all six properties are private, so other
 * classes can read these values but not assign them.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class CreditLimitData : Serializable{
    //private set this to make it unmodifiable from outside
    var id: String? = null
        private set

    var creditLimitType: String? = null
        private set
    var creditLimit: String? = null
        private set
    var tempCreditLimit: String? = null
        private set
    var tempCreditLimitStartDate: String? = null
        private set
    var tempCreditLimitEndDate: String? = null
        private set

    companion object{
        const val TEMPORARY_CREDIT = "Temporary credit limit"
        const val PERMANENT_CREDIT = "Permanent credit limit"
        const val CREDIT_LIMIT_TEMPORARY = "TEMPORARY"
        const val CREDIT_LIMIT_PERMANENT = "PERMANENT"
    }
}
