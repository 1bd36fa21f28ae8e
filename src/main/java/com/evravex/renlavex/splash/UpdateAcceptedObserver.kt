/*
 * On update-popup acceptance, marks the popup handled and opens the Play Store page.
 */
package com.evravex.renlavex.splash

class UpdateAcceptedObserver(private val splashscreen: Splashscreen) : (Boolean?) -> Unit {

    override fun invoke(t: Boolean?) {
        Splashscreen.updatePopupHandled = true
        Splashscreen.openPlayStore(splashscreen)
    }
}
