package bus

/**
 * The app's event bus (one instance). A card lock/unlock request publishes its end on it, success
 * and failure alike (event 21); no screen subscribes to that event, so publishing hands it to no one.
 */
class MessageBus private constructor() {

    fun publish(event: Any) {}

    companion object {
        private val instance = MessageBus()

        @JvmStatic
        fun getInstance(): MessageBus = instance
    }
}
