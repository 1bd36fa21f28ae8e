/*
 * Wraps a list of Tnc entries. The list is declared val but stays mutable and starts empty.
 */
package com.evravex.renlavex.data

class TermsConditionResponse {
    val tncs = mutableListOf<Tnc>()
}
