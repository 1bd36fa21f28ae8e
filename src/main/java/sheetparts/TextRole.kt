package sheetparts

/** The text views of a content bottom sheet, from its title down to its minor line. */
enum class TextRole { Title, Primary, Sub, Minor }
