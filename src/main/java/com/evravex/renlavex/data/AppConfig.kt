/*
 * Reads numbers out of version strings shaped like "name (code)". splitVersionString returns both
 * halves, and each getter takes one of them, giving -1 when that half is not an integer.
 */
package com.evravex.renlavex.data

data class AppConfig(
    val packageId: String?,
    val appName: String?,
    var minAppVersion: String?,
    val minOsVersion: String?,
    val appVersion: String?,
    val osVersion: String?
){

    private fun getVersionCode(version: String?): Int {
        val parsingResult = splitVersionString(version)
        // For example, "2.4.1 (57)" gives 57. "2.4.1" has no parenthesis, so both halves are
        // "2.4.1", which is not an Int, and the result is -1.
        return if (parsingResult?.second != null && parsingResult.second?.toIntOrNull() != null) parsingResult.second!!.toInt() else -1
    }

    /*
       return versionName,versionCode
     */
    private fun splitVersionString(version: String?): Pair<String?,String?>?{
        version?.let {
            val split = it.split("(")
            val versionName = split.firstOrNull()?.trim()
            val versionCode = split.lastOrNull()?.substringBefore(")")?.trim()
            return versionName to versionCode
        }
        return null
    }

    fun getVersionCode(): Int {
        return getVersionCode(this.appVersion)
    }

    /**
     * The JVM getter is renamed because getVersionCode() would otherwise clash with the function
     * above.
     */
    @get:JvmName("versionCodeValue")
    val versionCode: Int
        get() = getVersionCode()

    val minVersionCode: Int
        get() = getVersionCode(this.minAppVersion)

    val minOSVersionName: String
        get() = splitVersionString(this.minOsVersion)?.second.orEmpty()

    val minOsVersionSDK: Int
        get() {
            val parsingResult = splitVersionString(this.minOsVersion)
            // For the OS string the halves swap roles: "26 (8.0)" gives SDK 26, while
            // minOSVersionName gives "8.0".
            return if (parsingResult?.first != null && parsingResult.first?.toIntOrNull() != null) parsingResult.first!!.toInt() else -1
        }
}
