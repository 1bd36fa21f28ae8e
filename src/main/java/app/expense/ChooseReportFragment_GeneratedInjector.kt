package app.expense

/**
 * Injector of ChooseReportFragment: the view component, which ChooseReportFragmentBase reads the fields from.
 */
interface ChooseReportFragment_GeneratedInjector
