/*
 * Opens a private SharedPreferences file once at construction and exposes it and the given
 * LocalDataStore through read-only aliases.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences

class SyncStore(appContext: Context, val databaseService: LocalDataStore) {

    private val syncPreferences: SharedPreferences =
        appContext.getSharedPreferences("spendlabs_sync_file", Context.MODE_PRIVATE)

    // The names the dashboard reads them under.
    val preferences: SharedPreferences get() = syncPreferences
    val localStore: LocalDataStore get() = databaseService
}
