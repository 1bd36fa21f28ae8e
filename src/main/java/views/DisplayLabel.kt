package views

/** The text of a drop-down entry with its tag (the group it stands under) and its kind. */
data class DisplayLabel(val text: String, val tag: String, val kind: Int)
