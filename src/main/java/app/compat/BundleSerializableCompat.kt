package app.compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import java.io.Serializable

/** Reads Serializable arguments with the typed getter of API 33 and later. */
object BundleSerializableCompat {
    /** The split that the split editor opens on ("split_item"). */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getSplitItem(bundle: Bundle): Serializable? = bundle.getSerializable("split_item", Serializable::class.java)
}
