package app.segment.ui

/** What a segment value search matches: the value's code or its description. */
enum class CodeType {
    CODE_VALUE,
    CODE_DESCRIPTION
}
