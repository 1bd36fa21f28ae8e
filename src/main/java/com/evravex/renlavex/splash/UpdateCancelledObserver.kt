/*
 * On update-popup cancellation, marks the popup handled and routes to the next screen.
 */
package com.evravex.renlavex.splash

class UpdateCancelledObserver(private val splashscreen: Splashscreen) : (Boolean?) -> Unit {

    override fun invoke(t: Boolean?) {
        Splashscreen.updatePopupHandled = true
        splashscreen.viewModel.routeNextScreen()
    }
}
