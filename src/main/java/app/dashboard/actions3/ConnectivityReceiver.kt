/*
 * Broadcast receiver that sets the shared isConnected flag to true for any intent, without reading
 * it.
 */
package app.dashboard.actions3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dashboard.callbacks.AppStateHolder

class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(ctxt: Context, i: Intent) {
        AppStateHolder.isConnected.value = true
    }
}
