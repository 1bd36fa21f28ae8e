/*
 * Strips leading and trailing whitespace from each split contact part.
 */
package bravidex

object TrimmedTextMapper : (String) -> String {
    override fun invoke(name: String): String {
        return name.trim()
    }
}
