package app.cardoptions

/** The kind of virtual card chosen in the form; id 1 is a single-use card, any other a multi-use one. */
data class CardOption(val id: Int)
