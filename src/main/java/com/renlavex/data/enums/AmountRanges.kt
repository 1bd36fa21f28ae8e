/*
 * Amount buckets, each value a comma-separated bound pair; the last has one bound.
 */
package com.renlavex.data.enums

enum class AmountRanges (val value:String) {
    le_100("0,100"),
    mid_101x500("101,500"),
    mid_501x1000("501,1000"),
    ge_1001("1001")
}
