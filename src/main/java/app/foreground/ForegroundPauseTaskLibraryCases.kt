// Outside the build: kind 0 of ForegroundPauseTask, a copy of androidx.activity internals (the
// activity result registry's posted dispatch of a synchronous result, through the obfuscated holder
// of the registry) that no served library exposes (README, "Files left out").
package app.foreground

import java.io.Serializable

            0 -> {
                val x = instance as CardControlType
                x.target.dispatchResult(result, data as Serializable)
            }
