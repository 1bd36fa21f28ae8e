/*
 * Wraps the default SharedPreferences so callers can read, write and remove values by
 * PreferenceKey, using the key's numeric code as the string key. Reads fall back to a default
 * chosen from the key's ordinal, and writes use that same default when given null. The object also
 * checks notification permission. On older Android, or when notifications are already enabled, it
 * reports true at once. Otherwise it shows a bottom sheet and leaves the result to that sheet's
 * callback.
 */
package app.phone

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.dashboard.callbacks.ApiUrls
import app.data.LocalDataStore
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import kotlin.reflect.KClass

internal object PreferenceUtils {

    /**
     * get default value for a preference if it typecasts to PreferenceKey
     */
    internal fun defaultValueFor(s: String?) =
        s?.toIntOrNull()?.let { code ->
            val key = enumValues<PreferenceKey>().find { it.code == code }
            // value type stored for each key
            val type: KClass<*>? = when (key?.ordinal) {
                // A non-numeric string, or a code that matches no key, gives a null default.
                null -> null
                // The ordinal picks the stored type. For example, a key at ordinal 2 maps to Long,
                // so its default is 0L, while ordinal 4 gives false. An ordinal above 7 throws
                // NoWhenBranchMatchedException.
                0, 1, 5, 6, 7 -> String::class
                2 -> Long::class
                3 -> Int::class
                4 -> Boolean::class
                else -> throw NoWhenBranchMatchedException()
            }
            when (type) {
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Boolean::class -> false
                Float::class -> 0.0f
                else -> null
            }
        }

    /**
     * read any preference by passing [PreferenceKey] instance
     */
    internal fun getPreference(context: Context?, key: PreferenceKey): Any? {
        val s = key.code.toString()
        // A null context returns null right away, without falling back to a default.
        val preferences = context?.let { PreferenceManager.getDefaultSharedPreferences(it) } ?: return null
        return preferences.run {
            try {
                // Reading through the all map returns whatever type was stored, with no check
                // against the key's expected type.
                all[s]
            } catch (e: Exception) {
                null //`null` returned when exception is raised
            }
        } ?: defaultValueFor(s) //default value will be returned if null or exception handled above
    }

    /**
     * write any preference by passing [PreferenceKey] instance
     */
    internal fun putPreference(context: Context?, key: PreferenceKey, value: Any?) {
        val s = key.code.toString()
        // For example, a null value for a Long key writes 0L. A null value for a key with no
        // default writes nothing.
        val v = value ?: defaultValueFor(s) ?: return //nothing to write without a value or default
        context?.let { PreferenceManager.getDefaultSharedPreferences(it) }?.edit {
            // Values of any other type are not written, but the editor is still applied.
            when (v) {
                is String -> putString(s, v)
                is Int -> putInt(s, v)
                is Long -> putLong(s, v)
                is Boolean -> putBoolean(s, v)
                is Float -> putFloat(s, v)
            }
        }
    }

    /**
     * Local edit helper. It commits with apply(), so the in-memory value changes at once while the
     * disk write happens in the background.
     */
    internal fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        block(editor)
        editor.apply()
    }

    /**
     * remove any preference by passing [PreferenceKey] instance
     */
    internal fun removePreference(context: Context?, key: PreferenceKey) {
        val s = key.code.toString()
        context?.let { PreferenceManager.getDefaultSharedPreferences(it) }?.edit { remove(s) }
    }


    /**
     * Adapts an onFinish that returns a value to the Unit callback that
     * requestNotificationPermission expects, discarding the return value.
     */
    internal fun checkNotificationSetup(context: Context, databaseService: LocalDataStore, sfUtils: ApiUrls, onFinish: (Boolean) -> Any?) =
        requestNotificationPermission(context, databaseService, sfUtils) { onFinish(it) }

    internal fun requestNotificationPermission(
        context: Context,
        databaseService: LocalDataStore,
        sfUtils: ApiUrls,
        onFinish: (Boolean) -> Unit,
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // setNotificationState(false) is called before every check, whatever the outcome.
        databaseService.setNotificationState(false)

        // Android versions below 13 (Tiramisu) have no runtime notification permission, so the
        // check succeeds without asking.
        if (SDK_INT < TIRAMISU || notificationManager.areNotificationsEnabled()) {
            onFinish(true)
        } else {
            when (context) {
                is FragmentActivity -> {
                    // While the state is saved, no sheet is shown and onFinish is never called.
                    if (context.supportFragmentManager?.isStateSaved == true) return
                }
            }
            // onFinish is not called on this path. It is handed to DashboardCallback together with
            // sfUtils.
            ContentBottomSheet(
                1,
                DashboardCallback((sfUtils), onFinish),
            ).show(context, "showNotificationRequest")
        }
    }

}
