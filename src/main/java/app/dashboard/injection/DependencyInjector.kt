package app.dashboard.injection

/** A screen that can redraw its views on request (the make-payment screen implements it). */
interface DependencyInjector {
    fun refreshView()
}
