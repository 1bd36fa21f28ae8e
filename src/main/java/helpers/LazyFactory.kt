package helpers

import com.google.gson.Gson

/** The JSON form of the wallet's request objects. */
object LazyFactory {
    private val gson by lazy { Gson() }

    fun toJson(value: Any?): String = gson.toJson(value)
}
