package app.input

/**
 * Holds a ConsentType as a TransactionFragmentAction; the class itself identifies the event.
 */
class EnterHolder(val enter: ConsentType) : TransactionFragmentAction
