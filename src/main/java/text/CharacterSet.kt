package text

/** The characters that generated text is drawn from. */
enum class CharacterSet(val chars: String) {
    Letters("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"),
    Numbers("0123456789"),
}
