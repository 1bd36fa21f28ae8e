/*
 * Models one alert setting for a user and account: whether the user opted in, which rule and
 * category apply, and lists of delivery channels and rule parameters, each parameter with a typed
 * field value.
 */
package com.evravex.renlavex.data

import java.io.Serializable
import java.util.ArrayList

class EBAAlertSettingResponse : Serializable {
    // Response Level
    var alertOpted = false
    var id: String? = null
    var ruleId: String? = null
    var userId: String? = null
    var accountId: String? = null
    var ruleCategory: String? = null
    /**
     * Both lists start out empty rather than null, so a new instance can be iterated without null
     * checks.
     */
    var channels = ArrayList<Channels>()
    var mandatory = false
    var paramValues = ArrayList<ParamValues>()

    // Response child class for channels
    class Channels {
        var channelClass: String? = null
        var value = false
        var editable = false
        var whyNotEditable: String? = null
    }

    // Response child class for parameter values
    data class ParamValues(
        var name: String? = null,
        var editable: Boolean = false,
        var fieldValue: FieldValue? = null,
    )

    // Response child class for field values
    data class FieldValue(
        var fieldValueType: String? = null,
        var data: Data? = null,
    )

    /**
     * value is typed Any and defaults to 0.01, so readers must check its runtime type before using
     * it as a number.
     */
    data class Data(
        var value: Any = 0.01,
        var currencyCd: String? = null,
    )
}
