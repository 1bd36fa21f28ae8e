package support

import android.app.Activity

/**
 * Given the registry's map of keys to request codes, binds [key] to its own number as request code
 * (the caller's legacy request code) and then starts the caller's launch with that code on
 * [activity]; the map is handed back.
 */
class RequestCodeRegistration(
    private val key: String,
    private val activity: Activity,
    private val onLaunch: (Any?, Any?) -> Unit,
) : (Any?) -> Any? {
    override fun invoke(map: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (map as MutableMap<String, Int>?)?.put(key, key.toInt())
        onLaunch(key.toInt(), activity)
        return map
    }
}
