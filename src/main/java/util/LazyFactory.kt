package util

import com.google.gson.Gson
import java.util.Objects

/** JSON and hash helpers of the data classes. */
object LazyFactory {
    private val gson = Gson()

    /** The object as JSON text, with the field names Gson gives it. */
    fun toJson(value: Any?): String = gson.toJson(value)

    /** The same JSON text, under the name the notification screens call. */
    fun toJsonString(value: Any?): String = toJson(value)

    /** One hash of all the values, in order. */
    fun hashOf(vararg values: Any?): Int = Objects.hash(*values)
}
