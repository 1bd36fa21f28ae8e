package replacecard

/**
 * Component of LostOrStolenCardReportingActivity: the activity component, which its Hilt base reads the fields from.
 */
interface LostOrStolenCardReportingComponent
