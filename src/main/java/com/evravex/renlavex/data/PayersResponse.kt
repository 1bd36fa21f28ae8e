/*
 * Serializable page of payers, plus a next-page flag and total count.
 */
package com.evravex.renlavex.data

import java.io.Serializable
import java.util.ArrayList

class PayersResponse : Serializable {
    var hasNextPage: Boolean = false
    var payers: ArrayList<Payers>? = null
    var totalCount: Int = 0
}
