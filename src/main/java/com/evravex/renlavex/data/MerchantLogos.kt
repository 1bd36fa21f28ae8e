/*
 * A serializable pairing of an optional id with its logos, which are empty by default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class MerchantLogos(val id: String? = null, val logos: List<Logos> = arrayListOf()) : Serializable
