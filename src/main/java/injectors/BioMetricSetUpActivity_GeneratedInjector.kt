package injectors

/**
 * Injector of BioMetricSetUpActivity: the activity component, which its Hilt base reads the fields from.
 */
interface BioMetricSetUpActivity_GeneratedInjector
