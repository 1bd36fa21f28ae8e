package cardholders

/**
 * Injector of CreateCardHolderActivity: the activity component, which its Hilt base reads the fields from.
 */
interface CreateCardHolderActivity_GeneratedInjector
