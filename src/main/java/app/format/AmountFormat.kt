package app.format

import java.math.BigDecimal
import java.text.DecimalFormat

/** An amount such as "1234.5" shown with the currency symbol as "$1,234.50"; text that is no number comes back as it is. */
fun String.toAmount(currencySymbol: String): String =
    toBigDecimalOrNull()?.let { amount: BigDecimal -> currencySymbol + DecimalFormat("#,##0.00").format(amount) } ?: this
