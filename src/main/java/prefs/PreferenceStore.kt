package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's stored font choices: the current font path and values stored under string resource ids. */
object PreferenceStore {
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences("preference_store", Context.MODE_PRIVATE)
        }
    }

    fun valuesByResId(): Map<Int, Any?> =
        preferences?.all.orEmpty().mapNotNull { (key, value) -> key.toIntOrNull()?.let { it to value } }.toMap()

    fun currentFont(): String = preferences?.getString("current_font", "") ?: ""
}
