package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * The in-process broadcast registry: the receivers registered for each action. Its users keep
 * both maps under the lock of [receivers].
 */
class LocalBroadcasts private constructor() {
    val receivers = HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>()
    val actions = HashMap<String, ArrayList<ReceiverRecord>>()

    companion object {
        private val instance = LocalBroadcasts()

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcasts = instance
    }
}

class ReceiverRecord(val filter: IntentFilter, val receiver: BroadcastReceiver) {
    var dead = false
}
