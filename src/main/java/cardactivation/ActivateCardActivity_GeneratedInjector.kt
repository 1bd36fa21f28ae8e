package cardactivation

/**
 * Injector of ActivateCardActivity: the activity component, which its Hilt base reads the fields from.
 */
interface ActivateCardActivity_GeneratedInjector
