/*
 * A nullable value and desc pair; CardProfileFieldInput.options holds a list of these.
 */
package com.evravex.renlavex.data

data class CardProfileFieldOption(
    val value: String?,
    val desc: String?
)
