package util

import com.google.gson.Gson

/** JSON helpers of the data classes. */
object LazyFactory {
    private val gson = Gson()

    /** The object as JSON text, with the field names Gson gives it. */
    fun toJson(value: Any?): String = gson.toJson(value)

    /** The same JSON text, under the name the notification screens call. */
    fun toJsonString(value: Any?): String = toJson(value)
}
