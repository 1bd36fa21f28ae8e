package com.evravex.renlavex

/** The primary action of the activation-failure screen: back to sign-in. */
object ActivityLauncher {
    fun performPrimaryNavigationAction(activity: ActivateAccountFailureActivity) = activity.navigateToLogin()
}
