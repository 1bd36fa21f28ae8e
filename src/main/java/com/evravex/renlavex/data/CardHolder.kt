/*
 * Serializable holder of a card holder's name parts, with a display name computed on each read.
 */
package com.evravex.renlavex.data

import app.text.StringUtils

import java.io.Serializable

class CardHolder : Serializable {

    val givenName: String = ""
    var derivedName: String = ""
    val familyName: String = ""
    val middleName: String = ""

    /**
     * The getter ignores the backing field and returns derivedName passed through
     * StringUtils.toSentenceCase, so assigning this property does not change what is read.
     */
    var cardHolderNameToDisplay: String = ""
        get() = StringUtils.toSentenceCase(derivedName)

}
