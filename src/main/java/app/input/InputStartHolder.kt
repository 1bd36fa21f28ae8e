package app.input

/**
 * Carries only a CardControlType; its class marks the event for handlers.
 */
class InputStartHolder(val start: CardControlType) : TransactionFragmentAction
