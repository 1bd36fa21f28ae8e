package com.evravex.renlavex.data

/**
 * Enum for card derived status code
 */
enum class CardDerivedStatusCode(private val text: String) {
    ACTIVE("active"), ACTIVATION_REQUIRED("activationRequired"), REQUIRES_ACTIVATION("requiresActivation"), PENDING_ACTIVATION(
        "pendingCardActivation"
    ),
    LOCKED("locked"), CLOSED("closed"), LOST_STOLEN("lostStolen"), UNKNOWN("");

    /**
     * Returns the text value, not the constant name, e.g. "lostStolen" for LOST_STOLEN.
     */
    override fun toString(): String {
        return text
    }

    companion object {
        @JvmStatic
        fun parse(input: String?): CardDerivedStatusCode {
            var returnState: CardDerivedStatusCode? = null
            for (state in values()) {
                val status = state.text
                // This is a case-sensitive substring match, not equality, and the first value in
                // declaration order wins, e.g. "lock" gives LOCKED. An empty input matches nothing,
                // and null is tested as the text "null".
                if (input != "" && status.contains(input.toString(), false)) {
                    returnState = state
                    break
                }
            }
            // Any input that matches no value gives UNKNOWN, never null.
            return returnState ?: UNKNOWN
        }
    }
}
