/*
 * Runs once per construction: it calls deleteDatabase, writes 26 as the database version in one
 * preferences file and clears another, then gives ActivityTracker a LifecycleListener in mode 1
 * under the name loadDataSyncServices.
 */
package app.phone

import android.content.Context
import app.callbacks3.ActivityTracker
import app.errors.RequestManager
import com.evravex.renlavex.Foreground
import com.evravex.renlavex.data.SessionContext

/** Resets the stored database version and sync data, then registers the lifecycle listeners. */
class AppInitializer(
    val appContext: Context,
    val networkUtils: RequestManager,
    val sessionContext: SessionContext,
) {
    init {
        appContext.run {
            deleteDatabase(null)
            val sharedPreferences = getSharedPreferences("spendlabs_pref_data", Context.MODE_PRIVATE)
            sharedPreferences.edit().apply {
                putInt("spendlabs_db_version", 26)
                apply()
            }
            getSharedPreferences("spendlabs_sync_file", Context.MODE_PRIVATE).edit().clear().apply()
        }
        // In mode 1, LifecycleListener casts its argument to a NamedValueMap and installs the
        // foreground and background handlers on it.
        ActivityTracker.addListener(
            Foreground.getInstance(),
            "loadDataSyncServices",
            LifecycleListener(this, 1),
            1,
        )
    }

    companion object {
        internal var databaseReset: Boolean = false
        internal var dataSyncLoaded: Boolean = false
    }

}
