/*
 * Turns map entries or strings into parts for sequence map calls: invoke branches on which
 * companion instance it is, so each constant acts as its own function.
 */
package app.fido

class EntryMapper : (Any) -> Any {

    companion object {
        val KEY_OF = EntryMapper()
        val USERNAME_OF = EntryMapper()
        val SECOND_PART_OF = EntryMapper()
        val ALIAS_OF = EntryMapper()
        val STRIP_TRUE_SUFFIX = EntryMapper()
    }

    override fun invoke(p1: Any): Any {
        return when (this) {
            KEY_OF -> (p1 as Map.Entry<*, *>).key as String
            // For the value "bob:1234" this gives "bob"; SECOND_PART_OF gives "1234".
            USERNAME_OF -> "${(p1 as Map.Entry<*, *>).value}".split(":")[0]
            SECOND_PART_OF -> "${(p1 as Map.Entry<*, *>).value}".split(":")[1]
            ALIAS_OF -> "${(p1 as Map.Entry<*, *>).value}".split(":")[0]
            // STRIP_TRUE_SUFFIX: pairs the string without ":true" with the original string
            else -> (p1 as String).removeSuffix(":true") to p1
        }
    }

}
