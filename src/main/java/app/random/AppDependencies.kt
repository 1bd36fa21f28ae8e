package app.random

import kotlin.random.Random

/** Hands out the request codes under which activity-result launchers are registered. */
class AppDependencies {

    /** A fresh random request code. */
    fun launcherKey(): Int = Random.nextInt()

    /** The same request code, under the name the company-settings screen calls. */
    fun getBankRepository(): Int = launcherKey()

    companion object {
        @JvmStatic
        val instance = AppDependencies()
    }
}
