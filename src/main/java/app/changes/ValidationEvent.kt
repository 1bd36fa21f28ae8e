package app.changes

/**
 * Whether a field of the virtual card form differs from the card being edited; each event carries
 * the new flag of one field.
 */
sealed class ValidationEvent

data class CreditLimitChanged(val value: Boolean) : ValidationEvent()

data class HolderNameUpdated(val value: Boolean) : ValidationEvent()

data class DescriptionUpdated(val value: Boolean) : ValidationEvent()

data class TimeToLiveChanged(val value: Boolean) : ValidationEvent()

data class InvoicesUpdated(val value: Boolean) : ValidationEvent()

data class MccUpdated(val value: Boolean) : ValidationEvent()

data class MerchantsUpdated(val value: Boolean) : ValidationEvent()
