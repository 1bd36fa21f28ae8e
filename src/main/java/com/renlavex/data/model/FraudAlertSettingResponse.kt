/*
 * Serializable set of nullable alert flags, each null until assigned.
 */
package com.renlavex.data.model

import java.io.Serializable

class FraudAlertSettingResponse : Serializable {
    var smsEnabled: Boolean? = null
    var emailEnabled: Boolean? = null
    var alertsEnabled: Boolean? = null
    var phoneEnabled: Boolean? = null
}
