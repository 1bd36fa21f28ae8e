package app.changepassword.ui

/**
 * Injector of ChangePassword: the activity component, which its Hilt base reads the fields from.
 */
interface ComponentManager
