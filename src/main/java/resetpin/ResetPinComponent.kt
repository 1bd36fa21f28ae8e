package resetpin

/**
 * Component of ResetPinActivity: the activity component, which its Hilt base reads the fields from.
 */
interface ResetPinComponent
