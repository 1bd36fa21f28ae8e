package activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity under Hilt_BaseActivity. Hilt_BaseActivity registers AppCompat's saved
 * state provider and context listener itself, so the provider that AppCompatActivity's
 * constructor registered under the same key is taken off here.
 */
abstract class ServiceClient : AppCompatActivity() {
    init {
        savedStateRegistry.unregisterSavedStateProvider(DELEGATE_TAG)
    }

    /**
     * Sets the fields that the activity's component provides; run once a context is available.
     */
    abstract fun inject()

    companion object {
        const val DELEGATE_TAG = "androidx:appcompat"
    }
}
