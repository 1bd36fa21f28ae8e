package media

import android.net.Uri

/** Receives the Uri of a picked or captured file, or null when the permission was refused. */
fun interface UriCallback {
    fun invoke(uri: Uri?)
}
