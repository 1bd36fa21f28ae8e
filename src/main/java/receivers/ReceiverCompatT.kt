package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler

/** Registers a receiver on Android 13 and later, where the export flags are given. */
object ReceiverCompatT {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, handler: Handler?, flags: Int) =
        context.registerReceiver(receiver, filter, permission, handler, flags)
}
