package app.input

/**
 * Same field as InputStartHolder; the distinct class tells the two apart.
 */
class InputEndHolder(val start: CardControlType) : TransactionFragmentAction
