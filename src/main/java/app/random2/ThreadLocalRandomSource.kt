@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random2

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random implementation that takes its values from the current thread's
 * random number generator, `java.util.concurrent.ThreadLocalRandom.current()`.
 */

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextInt(from: Int, until: Int): Int {
        // from is inclusive and until is exclusive. This throws if from >= until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val impl: Random
        get() {
            // The generator belongs to the calling thread, so do not hand it to other threads.
            return ThreadLocalRandom.current()
        }
}
