package app.ui.daterange

/**
 * One entry of the statement-date list: the label it shows and the range it stands for (a Pair
 * whose first value is the statement date).
 */
class DateRange(val label: String, val range: Any?)
