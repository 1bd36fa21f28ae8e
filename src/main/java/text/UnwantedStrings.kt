package text

/** The text with every [unwanted] part (such as the currency sign) replaced by [replacement]. */
fun String.removeUnwantedStrings(unwanted: String, replacement: String): String = replace(unwanted, replacement)
