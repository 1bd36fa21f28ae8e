package app.input

/**
 * Carries an AutoPayUpdate; PressEndHolder has the same field and differs only by class.
 */
class PressStartHolder(val press: AutoPayUpdate) : TransactionFragmentAction
