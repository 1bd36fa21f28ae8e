package checks

import app.checks.checkAvailable

object NullChecks {
    /**
     * The graph's check that a provided value is there.
     */
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T = value.checkAvailable()
}
