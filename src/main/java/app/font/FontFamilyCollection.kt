/*
 * Groups font families by name in first-seen order and fails with IllegalArgumentException if any
 * name occurs more than once. Otherwise it keeps the families in a list, and that list alone
 * decides equality and hash code.
 */
package app.font

public class FontFamilyCollection(
  vararg entries: FontFamily,
) {
  public val fontFamilies: ArrayList<FontFamily>

  init {
    val map = LinkedHashMap<String, List<FontFamily>>()
    for (entry in entries) {
      // Appends rather than overwrites, so duplicates pile up under one name. For example, two
      // entries named "a" give a list of size 2, which the check below rejects.
      map[entry.name] = map[entry.name].orEmpty() + entry
    }
    val flattened = buildList<FontFamily> {
      map.forEach { entry ->
        val value = entry.value
        require(value.size == 1) {
          buildString {
            append('\'')
            append(entry.key)
            append("' must be unique. Actual [ [")
            value.joinTo(this)
            append(']')
          }
        }
        this.addAll(value)
      }
    }
    this.fontFamilies = ArrayList(flattened)
  }

  public override fun equals(obj: Any?): Boolean {
    if (this === obj) {
      return true
    }
    if (obj !is FontFamilyCollection) {
      return false
    }
    if (this.fontFamilies != obj.fontFamilies) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return fontFamilies.hashCode()
  }
}
