package app.renlavex.ui

/** The drop-down's layout mode: its label and value side by side. */
object Horizontal

/** The configuration of a plain drop-down item: its defaults stay. */
val PRIMARY: DropdownDisplayItem.() -> Unit = {}
