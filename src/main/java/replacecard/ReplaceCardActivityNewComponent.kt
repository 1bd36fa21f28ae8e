package replacecard

/**
 * Component of ReplaceCardActivityNew: the activity component, which its Hilt base reads the fields from.
 */
interface ReplaceCardActivityNewComponent
