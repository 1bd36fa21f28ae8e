package com.evravex.renlavex.splash

import app.network.callbacks.UpdateType

/**
 * The splash screen's state: the update that the app config asks for, with the OS version name
 * that a system update needs (empty otherwise).
 */
typealias SplashState = Pair<UpdateType, String>
