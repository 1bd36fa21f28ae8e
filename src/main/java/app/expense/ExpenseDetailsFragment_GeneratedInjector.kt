package app.expense

/**
 * Injector of ExpenseDetailsFragment: the view component, which InjectedFragmentWithIndicator reads the fields from.
 */
interface ExpenseDetailsFragment_GeneratedInjector
