/*
 * Pairs a U8.i_2 qualifier with a flag that defaults to false, compared by value.
 */
package app.dashboard.actions2

data class NullabilityQualifierWithMigrationStatus(
    val qualifier: U8.i_2,
    val isForWarningOnly: Boolean = false
)
