package app.expense

/**
 * Injector of CreateExpenseReportDetailsFragment: the view component, which
 * CreateExpenseReportDetailsFragmentBase reads the fields from.
 */
interface CreateExpenseReportDetailsFragment_GeneratedInjector
