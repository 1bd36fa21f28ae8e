package payments.accounts

import com.evravex.renlavex.data.Payers

object PayerPredicate {
    val IGNORE_UNIT: (Pair<*, *>) -> Unit = { }
    /**
     * True for payers without a registration id, the rows the adapter shows as detail.
     */
    val REGISTRATION_NULL_CHECK: (Payers) -> Boolean =
        { payer -> payer.registrationId == null }

    /** REGISTRATION_NULL_CHECK on any list item, as the shared list filter calls it. */
    val entityInfo1: (Any?) -> Boolean = { REGISTRATION_NULL_CHECK(it as Payers) }
}
