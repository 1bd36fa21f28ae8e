package io.soldedor.fidouafclient.util

import android.content.Context
import android.content.SharedPreferences

/** The FIDO client's named private preferences (the authenticator's stored key aliases). */
object Preferences {
    @JvmStatic
    fun create(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
