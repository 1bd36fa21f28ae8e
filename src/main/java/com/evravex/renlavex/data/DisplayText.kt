package com.evravex.renlavex.data

/** The text as shown, or "--" when there is none. */
fun String?.checkNotNullAndIfEmpty(): String = if (isNullOrEmpty()) "--" else this

/** The non-empty lines joined into one text, or null when there are none. */
fun List<String>?.getTextLines(): String? = this?.filter { it.isNotEmpty() }?.joinToString(", ")?.ifEmpty { null }

/** The text with three dots ahead of it, as the end of a card number is shown ("...1234"). */
fun String.appendEllipsesAhead(): String = "...$this"
