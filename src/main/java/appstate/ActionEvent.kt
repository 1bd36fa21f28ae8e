package appstate

import android.content.Intent

/**
 * A screen to open, posted for the activity on screen: the intent comes from [intentFactory] when
 * it is read, and [finishActivity] closes the posting screen after it starts.
 */
class ActionEvent(val finishActivity: Boolean, private val intentFactory: () -> Any) {
    val intent: Intent
        get() = intentFactory() as Intent
}
