/*
 * Nullable value, index and name plus five nullable boolean state flags, none with defaults.
 */
package com.evravex.renlavex.data

data class GenerateEStatementJobStatus(
    val `value`: Int?,
    val index: Int?,
    val name: String?,
    val archived: Boolean?,
    val inProgress: Boolean?,
    val ready: Boolean?,
    val failed: Boolean?,
    val unrecognized: Boolean?
)
