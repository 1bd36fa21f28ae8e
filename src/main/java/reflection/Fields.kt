package reflection

import java.lang.reflect.Field

/** The field of the object's class or of one of its superclasses. */
private fun fieldOf(target: Any, name: String): Field {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** The value of a field of the object, private ones included; null for a null object. */
@Suppress("UNCHECKED_CAST")
fun <T> readField(target: Any?, name: String): T = target?.let { fieldOf(it, name).get(it) } as T

/** Hands the value of a field of the object to block. */
fun <T> readField(target: Any, name: String, block: (T) -> Unit) = block(readField(target, name))

/** Sets a field of the object, private ones included (accessible: ignore its visibility). */
fun writeField(target: Any, name: String, value: Any?, accessible: Boolean) {
    val field = fieldOf(target, name)
    field.isAccessible = accessible
    field.set(target, value)
}
