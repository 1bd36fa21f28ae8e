/*
 * Declares an empty class whose companion object holds no members.
 */
package com.garletra.fidouafclient

class FidoActions {
    companion object
}
