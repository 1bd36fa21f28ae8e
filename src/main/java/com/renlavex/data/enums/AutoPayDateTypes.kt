/*
 * Two auto-pay date kinds, Custom and Due_Date, with no fields.
 */
package com.renlavex.data.enums

enum class AutoPayDateTypes {
    Custom,
    Due_Date
}
