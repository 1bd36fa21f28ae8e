/*
 * Routes two dashboard inputs to the activity. A picked media URI goes to its onReceivePath
 * handler, and a null result, as when nothing is picked, is only logged. Bottom navigation taps
 * are routed here too.
 */
package app.dashboard.actions3

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
import com.renlavex.ui.dashboard.DashboardActivity_New

class PhotoPickerResultCallback(
    private val activity: DashboardActivity_New
) : ActivityResultCallback<Uri?>, OnItemSelectedListener {
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            activity.onReceivePath.invoke(uri)
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /** The bottom navigation's item selection: the dashboard opens the tapped item's destination. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        activity.navigateToMenuItem(item.itemId, false)
}
