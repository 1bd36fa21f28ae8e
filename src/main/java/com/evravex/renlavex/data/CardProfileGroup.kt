/*
 * Describes a profile field group; every property defaults to null, so a no-argument construction
 * is valid.
 */
package com.evravex.renlavex.data

data class CardProfileGroup(val name: String? = null, val labelName: String? = null, val fallbackLabelText: String? = null, val groupEdit: Boolean? = null, val fields: List<CardProfileGroupField>? = null )
