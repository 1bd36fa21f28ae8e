/*
 * Serializable extract id and date, both empty strings by default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Extract(val extractId: String = "", val extractDate: String = "") : Serializable
