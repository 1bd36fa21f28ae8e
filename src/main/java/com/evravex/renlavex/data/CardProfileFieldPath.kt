/*
 * Holds two nullable lists of untyped elements, one for userProfile and one for cardProfile.
 */
package com.evravex.renlavex.data

data class CardProfileFieldPath(val userProfile: List<Any?>?, val cardProfile: List<Any?>?)
