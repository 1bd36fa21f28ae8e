package replacecard

/**
 * Component of LostOrStolenCardActivity: the activity component, which its Hilt base reads the fields from.
 */
interface LostOrStolenCardComponent
