package utils

import dagger.hilt.EntryPoints

object BiometricUtils {
    /**
     * The entry point of the component that [owner] holds or is.
     */
    @JvmStatic
    fun <T> getEntryPoint(entryPoint: Class<T>, owner: Any): T = EntryPoints.get(owner, entryPoint)
}
