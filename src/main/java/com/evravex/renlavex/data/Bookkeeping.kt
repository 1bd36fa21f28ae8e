/*
 * Serializable pair of two read-only strings, both empty by default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Bookkeeping(val uniqueIdentifier: String = "", val authMapper: String = "") : Serializable
