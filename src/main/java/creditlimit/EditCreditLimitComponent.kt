package creditlimit

/**
 * Component of EditCreditLimitActivity: the activity component, which its Hilt base reads the fields from.
 */
interface EditCreditLimitComponent
