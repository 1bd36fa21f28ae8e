package app.input

/**
 * Counterpart to PressStartHolder, with the same AutoPayUpdate field and no behavior.
 */
class PressEndHolder(val press: AutoPayUpdate) : TransactionFragmentAction
