package activity

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * The context listeners of Hilt_BaseActivity: 0 sets up the AppCompat delegate, 1 injects the
 * activity's fields.
 */
class TransactionFragmentAction(val activity: ServiceClient, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> activity.delegate.run {
                installViewFactory()
                onCreate(activity.savedStateRegistry.consumeRestoredStateForKey(ServiceClient.DELEGATE_TAG))
            }
            else -> activity.inject()
        }
    }
}
