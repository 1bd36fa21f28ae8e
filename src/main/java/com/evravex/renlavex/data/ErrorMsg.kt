package com.evravex.renlavex.data

import com.evravex.renlavex.data.enums.TxnStatus

class ErrorMsg(
        config: ErrorMsg.() -> Unit = {}
) {
    var errorCode: String? = null
    var errorDetails: Any? = null
    var errorText: String? = null

    // The status is taken from error texts of the form "... is <STATUS>"
    val status: TxnStatus
        get() = Regex("\\bis (.+)").find(errorText ?: "")?.let {
            TxnStatus.parse(it.groups[1]?.value ?: "")
        } ?: TxnStatus.UNKNOWN

    // Runs after the field defaults above, so config values are kept.
    init {
        config.invoke(this)
    }
}
