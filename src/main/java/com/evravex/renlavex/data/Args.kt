package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Every field is a nullable string, so numeric parsing happens in getters such as availableDate.
 */
class Args : Serializable {
    var appMessage: String? = null
    var threeDSRequestorAppURL: String? = null
    var readyDate: String? = null
    var archivedDate: String? = null
    var statementDate: String? = null
    var appSubject: String? = null
    var virtualCardId: String? = null
    var locale: String? = null
    var originatorId: String? = null
    var workflowMasterId: String? = null
    var actionStatus: String? = null
    var notificationType: String? = null
    var entityCategory: String? = null
    var autoApproval: String? = null

    /**
     * Parses [readyDate] as a long, falling back to [archivedDate] when that is missing or not a number.
     * If neither parses, returns null
     */
    val availableDate: Long?
        get() {
            // Example: readyDate "x" with archivedDate "42" gives 42; readyDate "7" always wins.
            return readyDate?.toLongOrNull() ?: archivedDate?.toLongOrNull()
        }
}
