package app.input

/**
 * Wraps one TempLimitTextWatcher as an action and holds no other state.
 */
class FocusHolder(val focus: TempLimitTextWatcher) : TransactionFragmentAction
