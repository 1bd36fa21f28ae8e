/*
 * Holds a recipient's id and first and last name, all nullable and Serializable.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Recipient : Serializable{
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
}
