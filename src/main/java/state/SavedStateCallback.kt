package state

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

/**
 * Saved state provider of Hilt_BaseActivity (kind 1): the AppCompat delegate's state.
 */
class SavedStateCallback(val kind: Int, val owner: Any) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val outState = Bundle()
        (owner as AppCompatActivity).delegate.onSaveInstanceState(outState)
        return outState
    }
}
