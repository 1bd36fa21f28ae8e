/*
 * Holds a filter option's name with a mutable checked flag.
 */
package com.evravex.renlavex.data

data class FilterCardStatus(
    var name : String,
    var isChecked : Boolean
)
