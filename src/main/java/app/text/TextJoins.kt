package app.text

/** The text followed by [suffix], such as a payment day "15" and its ordinal ending "th"; null counts as "". */
fun String?.joinText(suffix: String): String = orEmpty() + suffix
