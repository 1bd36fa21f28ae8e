package reflection

/** The value of this object's field [name] (declared here or in a superclass), read by reflection. */
fun Any.getFieldValue(name: String): Any? = readField(this, name)
