package autopay

/**
 * Injector of PaymentMethodActivity: the activity component, which its Hilt base reads the fields from.
 */
interface PaymentMethodActivity_GeneratedInjector
