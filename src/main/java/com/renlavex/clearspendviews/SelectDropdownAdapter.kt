/*
 * Holds the dropdown item type, a value paired with a display label; create builds label-only
 * items whose value is null.
 */
package com.renlavex.clearspendviews

import views.DisplayLabel

class SelectDropdownAdapter {
  class DropdownDisplayItem(
    val value: Any?,
    val label: DisplayLabel
  ) {
    companion object {
      fun create(display: String, displayTag: String): DropdownDisplayItem {
        return DropdownDisplayItem(null, DisplayLabel(display, displayTag, 0))
      }
    }
  }
}
