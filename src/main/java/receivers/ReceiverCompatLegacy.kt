package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler

/** Registers a receiver before Android 13, which takes no export flags. */
object ReceiverCompatLegacy {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, handler: Handler?, flags: Int) =
        context.registerReceiver(receiver, filter, permission, handler)
}
