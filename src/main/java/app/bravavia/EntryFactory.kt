/*
 * Ignores its String argument and returns a new MutablePair of true and an empty LinkedHashMap on
 * every call.
 */
package app.bravavia

import app.text.MutablePair
import java.util.function.Function

class EntryFactory : Function<String, MutablePair<Boolean, LinkedHashMap<Any?, Any?>>> {

    override fun apply(t: String): MutablePair<Boolean,LinkedHashMap<Any?, Any?>> {
        return MutablePair(true, LinkedHashMap())
    }

}
