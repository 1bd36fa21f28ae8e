/*
 * Four recurring schedule kinds as plain constants with no fields.
 */
package com.renlavex.data.enums

enum class RecurringScheduleTypes {
    Minimum_Due,
    Fixed_Amount,
    Current_Balance,
    Last_Statement_Balance
}
