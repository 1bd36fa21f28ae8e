package di

/**
 * Injector of BaseActivity: the activity component, which Hilt_BaseActivity reads its fields from.
 */
interface SettingsStore
