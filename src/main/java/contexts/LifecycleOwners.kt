package contexts

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import util.CryptoUtils

/** The lifecycle owner behind this context (CryptoUtils.lifecycleOwnerOf), in the form the upload dialog calls. */
fun Context.lifecycleOwnerOf(): LifecycleOwner = CryptoUtils.lifecycleOwnerOf(this)
