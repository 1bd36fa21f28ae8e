package dashboard

/**
 * Injector of DashboardActivity_New: the activity component, which its Hilt base reads the fields from.
 */
interface DashboardActivity_New_GeneratedInjector
