package app.card.ui

/**
 * Injector of a custom view: the fragment component, which the view reads its fields from.
 */
interface CardViewInjector
