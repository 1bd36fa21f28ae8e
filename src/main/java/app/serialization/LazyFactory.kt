package app.serialization

import com.google.gson.Gson

/** The JSON text of a value, as the server exchanges it (Gson). */
object LazyFactory {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)

    @JvmStatic
    fun toJsonString(value: Any?): String = toJson(value)
}
