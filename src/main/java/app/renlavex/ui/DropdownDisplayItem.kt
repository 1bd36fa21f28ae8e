/*
 * Holds a dropdown entry whose value, subtitle and detail are set through a configuration block
 * run at construction. Items without a value compare and hash by subtitle alone. Items with a
 * value use identity.
 */
package app.renlavex.ui

import text.StringUtils2

class DropdownDisplayItem(val value: String?, config: DropdownDisplayItem.() -> Unit) {
  val hint: String = ""

  var subtitle: String = ""

  var detail: String = ""

  companion object {
    fun create(subtitle: String, detail: String): DropdownDisplayItem =
        DropdownDisplayItem(null) {
          this.subtitle = subtitle
          this.detail = detail
        }
  }

  /**
   * Declared after the properties so their empty defaults are assigned first. Values set by config
   * are then not overwritten.
   */
  init {
    config()
  }

  /**
   * For null-value items detail is ignored, so two items with subtitle A but different details are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is DropdownDisplayItem) {
      if (value == null) {
        other.value == value && other.subtitle == subtitle
      } else {
        super.equals(other)
      }
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    // Null-value items hash by subtitle; all others use the identity
    // hash.
    return if (value == null) {
      subtitle.hashCode()
    } else {
      super.hashCode()
    }
  }
}
