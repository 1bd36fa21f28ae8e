package text

/** The last n characters (all of a shorter text), or "" for no text. */
fun String?.lastNCharsOrEmpty(n: Int): String = this?.takeLast(n) ?: ""
