package autopay

/**
 * Injector of MakePaymentActivity: the activity component, which its Hilt base reads the fields from.
 */
interface MakePaymentActivity_GeneratedInjector
