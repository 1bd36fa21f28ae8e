/*
 * Serializable, mutable holder of a name pair and an id, each null until assigned.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Originator : Serializable
{
    var firstName: String? = null
    var id: String? = null
    var lastName: String? = null
}
