package com.evravex.renlavex

import app.callbacks3.LoggedOutClickListener

/** The primary action of the screens that lead back to sign-in. */
object ActivityLauncher {
    /** The activation-failure screen: back to sign-in. */
    fun performPrimaryNavigationAction(activity: ActivateAccountFailureActivity) = activity.navigateToLogin()

    /** The logged-out screen: on to the sign-in that the device is set up for. */
    fun performPrimaryNavigationAction(activity: LoggedoutSuccessActivity) = LoggedOutClickListener(activity, 0).onClick(null)
}
