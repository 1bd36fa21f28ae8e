package app.dashboard.actions3

/**
 * Injector of BaseFragment: the fragment component, which HiltFragmentBase reads the fields from.
 */
interface BaseFragment_GeneratedInjector
