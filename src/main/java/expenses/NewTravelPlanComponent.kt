package expenses

/**
 * Component of NewTravelPlanActivity: the activity component, which its Hilt base reads the fields from.
 */
interface NewTravelPlanComponent
