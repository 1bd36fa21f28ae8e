/*
 * Plain enum of seven constants with no fields; UNKNOWN is declared first.
 */
package com.evravex.renlavex.data.enums

enum class DeptCardHolderHeaderType {
    UNKNOWN,
    CARDHOLDER,
    DEPARTMENT,
    SUBDEPARTMENT,
    HEADER,
    DEPARTMENT_HEAD_NAME,
    DEPARTMENT_NAME
}
