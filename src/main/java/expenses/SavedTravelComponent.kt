package expenses

/**
 * Component of SavedTravelActivity: the activity component, which its Hilt base reads the fields from.
 */
interface SavedTravelComponent
