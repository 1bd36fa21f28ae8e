package events

import androidx.lifecycle.MutableLiveData

/** Events for the activity on screen, such as the locked-account notice. */
object ActivityUtils {
    val eventLiveData = MutableLiveData<Any?>()
}
