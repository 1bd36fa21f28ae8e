package app.dashboard.actions

import app.bottomsheet.ContentItem

// The sheet's action item under the names the card-screen cases set it by.
var ContentItem.key: String?
    get() = id
    set(value) { id = value }
var ContentItem.enabled: Boolean
    get() = isEnabled
    set(value) { isEnabled = value }
var ContentItem.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }
var ContentItem.textAppearance: Int
    get() = iconRes
    set(value) { iconRes = value }
