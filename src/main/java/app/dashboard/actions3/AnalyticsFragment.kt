/*
 * Base fragment that logs each subclass's simple name when an instance is constructed.
 */
package app.dashboard.actions3

import android.util.Log
import androidx.fragment.app.Fragment

abstract class AnalyticsFragment : Fragment() {

    init {
        Log.i("AnalyticsFragment", "Creating: ${this.javaClass.simpleName}")
    }
}
