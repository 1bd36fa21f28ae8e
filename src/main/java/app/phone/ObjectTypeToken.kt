package app.phone

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the type argument at runtime for Gson to read.
 */
public class ObjectTypeToken : TypeToken<Any>()
