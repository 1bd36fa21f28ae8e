/*
 * An open class with nothing in it but an empty companion object.
 */
package com.evravex.renlavex.network.requests

open class BaseAnyRequest {

    companion object

}
