package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The in-process broadcast registry: the receivers registered for each action. Its users keep
 * both maps under the lock of [receivers]. The broadcasts come from the app's
 * LocalBroadcastManager (the one the senders use): each action that gets an entry here is
 * registered with it once, and what it delivers goes on to the live records of that action.
 */
class LocalBroadcasts private constructor(private val manager: LocalBroadcastManager) {
    val receivers = HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>()
    val actions: HashMap<String, ArrayList<ReceiverRecord>> = object : HashMap<String, ArrayList<ReceiverRecord>>() {
        override fun put(key: String, value: ArrayList<ReceiverRecord>): ArrayList<ReceiverRecord>? {
            if (bridged.add(key)) manager.registerReceiver(bridge, IntentFilter(key))
            return super.put(key, value)
        }
    }
    private val bridged = HashSet<String>()
    private val bridge: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val records: List<ReceiverRecord> = synchronized(receivers) { actions[intent.action]?.toList() } ?: return
            for (record in records) {
                if (!record.dead) record.receiver.onReceive(context, intent)
            }
        }
    }

    companion object {
        private var instance: LocalBroadcasts? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcasts = synchronized(this) {
            instance ?: LocalBroadcasts(LocalBroadcastManager.getInstance(context)).also { instance = it }
        }
    }
}

class ReceiverRecord(val filter: IntentFilter, val receiver: BroadcastReceiver) {
    var dead = false
}
