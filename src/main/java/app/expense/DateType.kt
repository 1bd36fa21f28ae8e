package app.expense

/** The end of the filter sheet's date range that a date chooser sets. */
enum class DateType {
    FROM,
    TO
}
