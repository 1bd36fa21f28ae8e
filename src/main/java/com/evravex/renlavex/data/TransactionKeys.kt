/*
 * Pairs a string named android with a showMap boolean flag.
 */
package com.evravex.renlavex.data

data class TransactionKeys(val android:String, val showMap:Boolean)
