/*
 * Serializable notification record; id and ownerId start as empty strings, other text fields may
 * be null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class WebNotificationData : Serializable {
    var id: String = ""
    var ownerId: String = ""
    var message: String? = null
    private var startDate: String? = null
    private var recurrence: String? = null
    var title: String? = null
    var category: String? = null
        /**
         * Category can be read outside this class but only assigned inside it.
         */
        private set
    private var endDate: String? = null
    var bank: Bank? = null
    private var status: String? = null
    private var location: String? = null
    var turnOffControlOption: Boolean = false
}
