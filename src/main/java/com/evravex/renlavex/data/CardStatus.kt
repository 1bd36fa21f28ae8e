/*
 * Serializable status flags for a card, each nullable and null until set.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class CardStatus : Serializable {
    var activationRequired: Boolean? = null
        /**
         * Six flags have private setters, so only code inside this class can assign them; active,
         * derivedStatus and lostStolen stay publicly writable.
         */
        private set
    var active: Boolean? = null
    var cardIssued: Boolean? = null
        private set
    var closed: Boolean? = null
        private set
    var deletionFlag: Boolean? = null
        private set
    var derivedStatus: DerivedStatus? = null
    var fraud: Boolean? = null
        private set
    var lostStolen: Boolean? = null
    var unlocked: Boolean? = null
        private set
}
