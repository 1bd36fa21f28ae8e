package app.component

/**
 * Injector of CreatePassword: the activity component, which its Hilt base reads the fields from.
 */
interface ComponentProvider
