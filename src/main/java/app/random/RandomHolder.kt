/*
 * Each read of random returns a Random obtained from this instance's pool.
 */
package app.random

import app.pool.ObjectPool
import java.util.Random

class RandomHolder: RandomSource() {
    private val pool = ObjectPool<Random>(5)

    override val random: Random
        get() = pool.get()
}
