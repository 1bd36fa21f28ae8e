package amount

/**
 * The whole amount that a limit box shows, such as "1,230" or "£1,230": its digits read as one
 * number; a box with no digits gives 0.
 */
fun CharSequence?.toPence(): Long = this?.filter { it.isDigit() }?.toString()?.toLongOrNull() ?: 0L

/** A stored amount ("1230", "1230.5") as a number for the currency formatter; unreadable text gives 0. */
fun amountToDecimal(amount: String?): Double = amount?.toDoubleOrNull() ?: 0.0
