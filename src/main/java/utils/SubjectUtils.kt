package utils

/** The text with its runs of spaces, tabs and line breaks made one space, trimmed: "Card  locked\n" gives "Card locked". */
fun String.removeExtraDetailsFromSubject(): String = trim().replace(Regex("\\s+"), " ")
