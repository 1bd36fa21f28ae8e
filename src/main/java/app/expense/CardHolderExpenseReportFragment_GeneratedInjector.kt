package app.expense

/**
 * Injector of CardHolderExpenseReportFragment: the fragment component, which HiltInjectableFragment
 * reads the fields from.
 */
interface CardHolderExpenseReportFragment_GeneratedInjector
