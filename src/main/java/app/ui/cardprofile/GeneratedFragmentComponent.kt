package app.ui.cardprofile

/**
 * The fragment component as the address change screen's injector sees it (InjectableFragment):
 * the view component implements it.
 */
interface GeneratedFragmentComponent
