/*
 * Tags list rows as a loader, an end marker or data.
 */
package com.evravex.renlavex.data

enum class InfoFlags {
    Loader,
    EndOfList,
    NoMoreResults,
    Data;

    /**
     * True only for Data; Loader, EndOfList and NoMoreResults return false.
     */
    fun isDataRow(): Boolean = this == Data
}
