package viewmodel

/**
 * Entry point of an activity component that builds the view model factory of its activity.
 */
interface ActionClickListener
