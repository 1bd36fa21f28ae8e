/*
 * Lists four priority levels, numbered from EMPLOYEE 4 down to DEPARTMENT 1.
 */
package com.evravex.renlavex.data

enum class DefaultPriority (value: Int){
    EMPLOYEE(4),
    MERCHANT_CATEGORY_CODE(3),
    MERCHANT_CATEGORY_GROUP(2),
    DEPARTMENT(1)
}
